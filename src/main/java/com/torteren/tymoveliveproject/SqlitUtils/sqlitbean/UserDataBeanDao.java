/*
 * Maps UserDataBean objects to rows of the USER_DATA_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id. The Properties ordinals, the column list in
 * createTable, the statement parameter indices in both bindValues methods and the cursor indices
 * in both readEntity methods all follow one shared column order. In that order a statement
 * parameter index is the ordinal plus one, and a cursor index is the caller's offset plus the
 * ordinal. On writes the base class fills a statement through bindValues, then copies SQLite's row
 * id back through updateKeyAfterInsert; on reads it uses readKey and readEntity on a positioned
 * cursor. Nullable String fields reach the table as SQL NULL by being left unbound, while the
 * token and every int field are bound on each write.
 */
package com.torteren.tymoveliveproject.SqlitUtils.sqlitbean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_DATA_BEAN".
 */
public class UserDataBeanDao extends AbstractDao<UserDataBean, Long> {

    /**
     * Table name used by the base class when it builds its own SQL; it has to equal the quoted
     * name used in createTable and dropTable, or statements built from it would address a table
     * that was never created.
     */
    public static final String TABLENAME = "USER_DATA_BEAN";

    /**
     * Properties of entity UserDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property carries its ordinal, Java type, field name, primary-key flag and column
         * name, in that argument order. The ordinal is the position every other method in this
         * class relies on, so Id at ordinal 0 is bound as parameter 1 and read from cursor column
         * offset + 0. Only this entry passes true as the primary-key flag, and it maps to the
         * "_id" column rather than an upper-case name like the rest.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Token is a String like most fields here, but its column is the only TEXT column declared
         * NOT NULL in createTable, and both bindValues methods bind it without a null check, so an
         * entity must carry a non-null token before it is written.
         */
        public final static Property Token = new Property(1, String.class, "token", false, "TOKEN");
        public final static Property Charmvalue = new Property(2, String.class, "charmvalue", false, "CHARMVALUE");
        public final static Property Code = new Property(3, String.class, "code", false, "CODE");
        public final static Property Createtime = new Property(4, String.class, "createtime", false, "CREATETIME");
        public final static Property Diamonds = new Property(5, String.class, "diamonds", false, "DIAMONDS");
        public final static Property Dongtai = new Property(6, String.class, "dongtai", false, "DONGTAI");
        public final static Property Dongtaiall = new Property(7, String.class, "dongtaiall", false, "DONGTAIALL");
        public final static Property Endonlinetime = new Property(8, String.class, "endonlinetime", false, "ENDONLINETIME");
        public final static Property Fansnumall = new Property(9, String.class, "fansnumall", false, "FANSNUMALL");
        public final static Property Friendmessage = new Property(10, String.class, "friendmessage", false, "FRIENDMESSAGE");
        public final static Property Giftfunction = new Property(11, String.class, "giftfunction", false, "GIFTFUNCTION");
        public final static Property Guanzhu = new Property(12, String.class, "guanzhu", false, "GUANZHU");
        public final static Property Invitationcode = new Property(13, String.class, "invitationcode", false, "INVITATIONCODE");
        public final static Property Jinbi = new Property(14, String.class, "jinbi", false, "JINBI");
        public final static Property Alipay = new Property(15, String.class, "alipay", false, "ALIPAY");
        public final static Property Shengao = new Property(16, String.class, "shengao", false, "SHENGAO");
        public final static Property Tizhong = new Property(17, String.class, "tizhong", false, "TIZHONG");
        public final static Property Zhiyename = new Property(18, String.class, "zhiyename", false, "ZHIYENAME");
        public final static Property Nianshouru = new Property(19, String.class, "nianshouru", false, "NIANSHOURU");
        public final static Property Loginname = new Property(20, String.class, "loginname", false, "LOGINNAME");
        public final static Property Messagealert = new Property(21, String.class, "messagealert", false, "MESSAGEALERT");
        public final static Property Mi = new Property(22, String.class, "mi", false, "MI");
        public final static Property Nearfunction = new Property(23, String.class, "nearfunction", false, "NEARFUNCTION");
        public final static Property Onlinestatus = new Property(24, String.class, "onlinestatus", false, "ONLINESTATUS");
        public final static Property Password = new Property(25, String.class, "password", false, "PASSWORD");
        public final static Property Pic = new Property(26, String.class, "pic", false, "PIC");
        public final static Property Shoukuanren = new Property(27, String.class, "shoukuanren", false, "SHOUKUANREN");
        /**
         * Properties declared with int.class, such as this one, are the fields that createTable
         * marks INTEGER NOT NULL and that bindValues binds without any null check, because a
         * primitive int always has a value; on reads they come back through cursor.getInt.
         */
        public final static Property Roomcollectnum = new Property(28, int.class, "roomcollectnum", false, "ROOMCOLLECTNUM");
        public final static Property Sex = new Property(29, String.class, "sex", false, "SEX");
        public final static Property Medal = new Property(30, String.class, "medal", false, "MEDAL");
        public final static Property Iswanshan = new Property(31, int.class, "iswanshan", false, "ISWANSHAN");
        public final static Property Isbangdingwx = new Property(32, String.class, "isbangdingwx", false, "ISBANGDINGWX");
        public final static Property Shipinstate = new Property(33, String.class, "shipinstate", false, "SHIPINSTATE");
        public final static Property Shipinzb = new Property(34, String.class, "shipinzb", false, "SHIPINZB");
        public final static Property States = new Property(35, int.class, "states", false, "STATES");
        public final static Property Status = new Property(36, int.class, "status", false, "STATUS");
        public final static Property Teenagers = new Property(37, String.class, "teenagers", false, "TEENAGERS");
        public final static Property Usercode = new Property(38, String.class, "usercode", false, "USERCODE");
        public final static Property Yinpinzb = new Property(39, String.class, "yinpinzb", false, "YINPINZB");
        public final static Property Address = new Property(40, String.class, "address", false, "ADDRESS");
        public final static Property Xingxiang = new Property(41, String.class, "xingxiang", false, "XINGXIANG");
        public final static Property Birthday = new Property(42, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Mysign = new Property(43, String.class, "mysign", false, "MYSIGN");
        public final static Property Nick = new Property(44, String.class, "nick", false, "NICK");
        /**
         * The field name headWear and the column name HEAD_WEAR differ in form; queries must use
         * the column name, which is why code should reference this constant rather than typing the
         * string.
         */
        public final static Property HeadWear = new Property(45, String.class, "headWear", false, "HEAD_WEAR");
        public final static Property Age = new Property(46, String.class, "age", false, "AGE");
        public final static Property Height = new Property(47, String.class, "height", false, "HEIGHT");
        /**
         * UserId is a separate int column from the Long primary key Id; nothing in this class ties
         * the two values together, so the row key and this stored value can differ.
         */
        public final static Property UserId = new Property(48, int.class, "userId", false, "USER_ID");
        public final static Property Tengxuncode = new Property(49, int.class, "tengxuncode", false, "TENGXUNCODE");
        public final static Property Fansnum = new Property(50, int.class, "fansnum", false, "FANSNUM");
        public final static Property Isguizu = new Property(51, int.class, "isguizu", false, "ISGUIZU");
        public final static Property Yaoqingurl = new Property(52, String.class, "yaoqingurl", false, "YAOQINGURL");
        public final static Property Lat = new Property(53, String.class, "lat", false, "LAT");
        public final static Property Lon = new Property(54, String.class, "lon", false, "LON");
        public final static Property Videomoney = new Property(55, int.class, "videomoney", false, "VIDEOMONEY");
        public final static Property Weight = new Property(56, String.class, "weight", false, "WEIGHT");
        public final static Property Xingzuo = new Property(57, String.class, "xingzuo", false, "XINGZUO");
        public final static Property Zhiye = new Property(58, String.class, "zhiye", false, "ZHIYE");
        public final static Property Fensinum = new Property(59, String.class, "fensinum", false, "FENSINUM");
        public final static Property Dongtainum = new Property(60, String.class, "dongtainum", false, "DONGTAINUM");
        public final static Property Nobleid = new Property(61, int.class, "nobleid", false, "NOBLEID");
        public final static Property Biaoqianname = new Property(62, String.class, "biaoqianname", false, "BIAOQIANNAME");
        /**
         * Last ordinal is 63, so the table has 64 columns; statements therefore use parameters 1
         * through 64 and a row occupies cursor columns offset through offset + 63. Adding a field
         * means appending an ordinal here and updating createTable, both bindValues methods and
         * both readEntity methods in the same position.
         */
        public final static Property Guanzhunum = new Property(63, String.class, "guanzhunum", false, "GUANZHUNUM");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session passed to the base class; the config
     * supplies the database and column metadata the base class uses when it runs statements.
     */
    public UserDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor but also hands the DaoSession to the base class,
     * which is how a session-owned DAO is normally created.
     */
    public UserDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // against a database that already holds the table is a no-op instead of an SQL error; with
        // false an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order in this statement must match the Properties ordinals, because readEntity
        // reads by position; "_id" is declared INTEGER PRIMARY KEY, which in SQLite makes it the
        // row id, so inserting NULL there lets SQLite choose the next id. Int fields get INTEGER
        // NOT NULL and the token gets TEXT NOT NULL; every other TEXT column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TOKEN\" TEXT NOT NULL ," + // 1: token
                "\"CHARMVALUE\" TEXT," + // 2: charmvalue
                "\"CODE\" TEXT," + // 3: code
                "\"CREATETIME\" TEXT," + // 4: createtime
                "\"DIAMONDS\" TEXT," + // 5: diamonds
                "\"DONGTAI\" TEXT," + // 6: dongtai
                "\"DONGTAIALL\" TEXT," + // 7: dongtaiall
                "\"ENDONLINETIME\" TEXT," + // 8: endonlinetime
                "\"FANSNUMALL\" TEXT," + // 9: fansnumall
                "\"FRIENDMESSAGE\" TEXT," + // 10: friendmessage
                "\"GIFTFUNCTION\" TEXT," + // 11: giftfunction
                "\"GUANZHU\" TEXT," + // 12: guanzhu
                "\"INVITATIONCODE\" TEXT," + // 13: invitationcode
                "\"JINBI\" TEXT," + // 14: jinbi
                "\"ALIPAY\" TEXT," + // 15: alipay
                "\"SHENGAO\" TEXT," + // 16: shengao
                "\"TIZHONG\" TEXT," + // 17: tizhong
                "\"ZHIYENAME\" TEXT," + // 18: zhiyename
                "\"NIANSHOURU\" TEXT," + // 19: nianshouru
                "\"LOGINNAME\" TEXT," + // 20: loginname
                "\"MESSAGEALERT\" TEXT," + // 21: messagealert
                "\"MI\" TEXT," + // 22: mi
                "\"NEARFUNCTION\" TEXT," + // 23: nearfunction
                "\"ONLINESTATUS\" TEXT," + // 24: onlinestatus
                "\"PASSWORD\" TEXT," + // 25: password
                "\"PIC\" TEXT," + // 26: pic
                "\"SHOUKUANREN\" TEXT," + // 27: shoukuanren
                "\"ROOMCOLLECTNUM\" INTEGER NOT NULL ," + // 28: roomcollectnum
                "\"SEX\" TEXT," + // 29: sex
                "\"MEDAL\" TEXT," + // 30: medal
                "\"ISWANSHAN\" INTEGER NOT NULL ," + // 31: iswanshan
                "\"ISBANGDINGWX\" TEXT," + // 32: isbangdingwx
                "\"SHIPINSTATE\" TEXT," + // 33: shipinstate
                "\"SHIPINZB\" TEXT," + // 34: shipinzb
                "\"STATES\" INTEGER NOT NULL ," + // 35: states
                "\"STATUS\" INTEGER NOT NULL ," + // 36: status
                "\"TEENAGERS\" TEXT," + // 37: teenagers
                "\"USERCODE\" TEXT," + // 38: usercode
                "\"YINPINZB\" TEXT," + // 39: yinpinzb
                "\"ADDRESS\" TEXT," + // 40: address
                "\"XINGXIANG\" TEXT," + // 41: xingxiang
                "\"BIRTHDAY\" TEXT," + // 42: birthday
                "\"MYSIGN\" TEXT," + // 43: mysign
                "\"NICK\" TEXT," + // 44: nick
                "\"HEAD_WEAR\" TEXT," + // 45: headWear
                "\"AGE\" TEXT," + // 46: age
                "\"HEIGHT\" TEXT," + // 47: height
                "\"USER_ID\" INTEGER NOT NULL ," + // 48: userId
                "\"TENGXUNCODE\" INTEGER NOT NULL ," + // 49: tengxuncode
                "\"FANSNUM\" INTEGER NOT NULL ," + // 50: fansnum
                "\"ISGUIZU\" INTEGER NOT NULL ," + // 51: isguizu
                "\"YAOQINGURL\" TEXT," + // 52: yaoqingurl
                "\"LAT\" TEXT," + // 53: lat
                "\"LON\" TEXT," + // 54: lon
                "\"VIDEOMONEY\" INTEGER NOT NULL ," + // 55: videomoney
                "\"WEIGHT\" TEXT," + // 56: weight
                "\"XINGZUO\" TEXT," + // 57: xingzuo
                "\"ZHIYE\" TEXT," + // 58: zhiye
                "\"FENSINUM\" TEXT," + // 59: fensinum
                "\"DONGTAINUM\" TEXT," + // 60: dongtainum
                "\"NOBLEID\" INTEGER NOT NULL ," + // 61: nobleid
                "\"BIAOQIANNAME\" TEXT," + // 62: biaoqianname
                "\"GUANZHUNUM\" TEXT);"); // 63: guanzhunum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a table that is absent succeeds silently; with false
        // the same call throws from execSQL when there is no table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DATA_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills one insert or update statement from the entity through greenDAO's DatabaseStatement
     * wrapper, using parameter index = ordinal + 1. For example Roomcollectnum has ordinal 28 and
     * is bound at 29, and Guanzhunum has ordinal 63 and is bound at 64. This method and the
     * SQLiteStatement overload below must bind identical indices.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserDataBean entity) {
        // The base class reuses compiled statements across entities, so bindings from a previous
        // call must be cleared first; without this, a field that is null now would keep the value
        // bound for the prior entity instead of becoming SQL NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, which SQLite treats as NULL; for the INTEGER
        // PRIMARY KEY column that makes SQLite assign a new row id on insert, which
        // updateKeyAfterInsert then writes back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound without a null check, matching the NOT NULL TEXT column; Android's statement
        // binding rejects a null String with an IllegalArgumentException, so a null token fails
        // here before any SQL runs.
        stmt.bindString(2, entity.getToken());
 
        // Each nullable String follows this shape: read once through the getter, bind only when
        // non-null, otherwise leave the parameter cleared so SQLite stores NULL.
        String charmvalue = entity.getCharmvalue();
        if (charmvalue != null) {
            stmt.bindString(3, charmvalue);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(5, createtime);
        }
 
        String diamonds = entity.getDiamonds();
        if (diamonds != null) {
            stmt.bindString(6, diamonds);
        }
 
        String dongtai = entity.getDongtai();
        if (dongtai != null) {
            stmt.bindString(7, dongtai);
        }
 
        String dongtaiall = entity.getDongtaiall();
        if (dongtaiall != null) {
            stmt.bindString(8, dongtaiall);
        }
 
        String endonlinetime = entity.getEndonlinetime();
        if (endonlinetime != null) {
            stmt.bindString(9, endonlinetime);
        }
 
        String fansnumall = entity.getFansnumall();
        if (fansnumall != null) {
            stmt.bindString(10, fansnumall);
        }
 
        String friendmessage = entity.getFriendmessage();
        if (friendmessage != null) {
            stmt.bindString(11, friendmessage);
        }
 
        String giftfunction = entity.getGiftfunction();
        if (giftfunction != null) {
            stmt.bindString(12, giftfunction);
        }
 
        String guanzhu = entity.getGuanzhu();
        if (guanzhu != null) {
            stmt.bindString(13, guanzhu);
        }
 
        String invitationcode = entity.getInvitationcode();
        if (invitationcode != null) {
            stmt.bindString(14, invitationcode);
        }
 
        String jinbi = entity.getJinbi();
        if (jinbi != null) {
            stmt.bindString(15, jinbi);
        }
 
        String alipay = entity.getAlipay();
        if (alipay != null) {
            stmt.bindString(16, alipay);
        }
 
        String shengao = entity.getShengao();
        if (shengao != null) {
            stmt.bindString(17, shengao);
        }
 
        String tizhong = entity.getTizhong();
        if (tizhong != null) {
            stmt.bindString(18, tizhong);
        }
 
        String zhiyename = entity.getZhiyename();
        if (zhiyename != null) {
            stmt.bindString(19, zhiyename);
        }
 
        String nianshouru = entity.getNianshouru();
        if (nianshouru != null) {
            stmt.bindString(20, nianshouru);
        }
 
        String loginname = entity.getLoginname();
        if (loginname != null) {
            stmt.bindString(21, loginname);
        }
 
        String messagealert = entity.getMessagealert();
        if (messagealert != null) {
            stmt.bindString(22, messagealert);
        }
 
        String mi = entity.getMi();
        if (mi != null) {
            stmt.bindString(23, mi);
        }
 
        String nearfunction = entity.getNearfunction();
        if (nearfunction != null) {
            stmt.bindString(24, nearfunction);
        }
 
        String onlinestatus = entity.getOnlinestatus();
        if (onlinestatus != null) {
            stmt.bindString(25, onlinestatus);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(26, password);
        }
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(27, pic);
        }
 
        String shoukuanren = entity.getShoukuanren();
        if (shoukuanren != null) {
            stmt.bindString(28, shoukuanren);
        }
        // Int fields are bound through bindLong, which widens the int without loss; no null check
        // is possible or needed for a primitive, and the value satisfies the column's NOT NULL
        // constraint.
        stmt.bindLong(29, entity.getRoomcollectnum());
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(30, sex);
        }
 
        String medal = entity.getMedal();
        if (medal != null) {
            stmt.bindString(31, medal);
        }
        stmt.bindLong(32, entity.getIswanshan());
 
        String isbangdingwx = entity.getIsbangdingwx();
        if (isbangdingwx != null) {
            stmt.bindString(33, isbangdingwx);
        }
 
        String shipinstate = entity.getShipinstate();
        if (shipinstate != null) {
            stmt.bindString(34, shipinstate);
        }
 
        String shipinzb = entity.getShipinzb();
        if (shipinzb != null) {
            stmt.bindString(35, shipinzb);
        }
        // States and Status are two distinct int columns at ordinals 35 and 36, bound at 36 and
        // 37; they are easy to confuse when editing because their names differ by one letter.
        stmt.bindLong(36, entity.getStates());
        stmt.bindLong(37, entity.getStatus());
 
        String teenagers = entity.getTeenagers();
        if (teenagers != null) {
            stmt.bindString(38, teenagers);
        }
 
        String usercode = entity.getUsercode();
        if (usercode != null) {
            stmt.bindString(39, usercode);
        }
 
        String yinpinzb = entity.getYinpinzb();
        if (yinpinzb != null) {
            stmt.bindString(40, yinpinzb);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(41, address);
        }
 
        String xingxiang = entity.getXingxiang();
        if (xingxiang != null) {
            stmt.bindString(42, xingxiang);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(43, birthday);
        }
 
        String mysign = entity.getMysign();
        if (mysign != null) {
            stmt.bindString(44, mysign);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(45, nick);
        }
 
        String headWear = entity.getHeadWear();
        if (headWear != null) {
            stmt.bindString(46, headWear);
        }
 
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(47, age);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(48, height);
        }
        // Four consecutive int fields, ordinals 48 to 51, bound at parameters 49 to 52 with no
        // gaps, so a mistake in one index here would shift a value into a neighbouring column.
        stmt.bindLong(49, entity.getUserId());
        stmt.bindLong(50, entity.getTengxuncode());
        stmt.bindLong(51, entity.getFansnum());
        stmt.bindLong(52, entity.getIsguizu());
 
        String yaoqingurl = entity.getYaoqingurl();
        if (yaoqingurl != null) {
            stmt.bindString(53, yaoqingurl);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(54, lat);
        }
 
        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(55, lon);
        }
        stmt.bindLong(56, entity.getVideomoney());
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(57, weight);
        }
 
        String xingzuo = entity.getXingzuo();
        if (xingzuo != null) {
            stmt.bindString(58, xingzuo);
        }
 
        String zhiye = entity.getZhiye();
        if (zhiye != null) {
            stmt.bindString(59, zhiye);
        }
 
        String fensinum = entity.getFensinum();
        if (fensinum != null) {
            stmt.bindString(60, fensinum);
        }
 
        String dongtainum = entity.getDongtainum();
        if (dongtainum != null) {
            stmt.bindString(61, dongtainum);
        }
        // Nobleid is the last int column, ordinal 61 bound at 62, and like the others it is always
        // written, so its stored value is 0 when the entity field was never set.
        stmt.bindLong(62, entity.getNobleid());
 
        String biaoqianname = entity.getBiaoqianname();
        if (biaoqianname != null) {
            stmt.bindString(63, biaoqianname);
        }
 
        // Final parameter, index 64, matching the 64 columns; a statement with fewer placeholders
        // than this would fail when binding this index.
        String guanzhunum = entity.getGuanzhunum();
        if (guanzhunum != null) {
            stmt.bindString(64, guanzhunum);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but on Android's SQLiteStatement directly;
     * the base class picks which overload to call, so the two must stay identical in indices, null
     * handling and order, or rows would differ depending on the path taken.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserDataBean entity) {
        // Cleared for the same reason as in the other overload: reused statements would otherwise
        // carry the previous entity's values into parameters left unbound for null fields.
        stmt.clearBindings();
 
        // Leaving parameter 1 unbound when id is null lets SQLite assign the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Unconditional bind of the token; SQLiteStatement.bindString throws
        // IllegalArgumentException for a null argument, so callers must set a token before
        // inserting or updating.
        stmt.bindString(2, entity.getToken());
 
        String charmvalue = entity.getCharmvalue();
        if (charmvalue != null) {
            stmt.bindString(3, charmvalue);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(5, createtime);
        }
 
        String diamonds = entity.getDiamonds();
        if (diamonds != null) {
            stmt.bindString(6, diamonds);
        }
 
        String dongtai = entity.getDongtai();
        if (dongtai != null) {
            stmt.bindString(7, dongtai);
        }
 
        String dongtaiall = entity.getDongtaiall();
        if (dongtaiall != null) {
            stmt.bindString(8, dongtaiall);
        }
 
        String endonlinetime = entity.getEndonlinetime();
        if (endonlinetime != null) {
            stmt.bindString(9, endonlinetime);
        }
 
        String fansnumall = entity.getFansnumall();
        if (fansnumall != null) {
            stmt.bindString(10, fansnumall);
        }
 
        String friendmessage = entity.getFriendmessage();
        if (friendmessage != null) {
            stmt.bindString(11, friendmessage);
        }
 
        String giftfunction = entity.getGiftfunction();
        if (giftfunction != null) {
            stmt.bindString(12, giftfunction);
        }
 
        String guanzhu = entity.getGuanzhu();
        if (guanzhu != null) {
            stmt.bindString(13, guanzhu);
        }
 
        String invitationcode = entity.getInvitationcode();
        if (invitationcode != null) {
            stmt.bindString(14, invitationcode);
        }
 
        String jinbi = entity.getJinbi();
        if (jinbi != null) {
            stmt.bindString(15, jinbi);
        }
 
        String alipay = entity.getAlipay();
        if (alipay != null) {
            stmt.bindString(16, alipay);
        }
 
        String shengao = entity.getShengao();
        if (shengao != null) {
            stmt.bindString(17, shengao);
        }
 
        String tizhong = entity.getTizhong();
        if (tizhong != null) {
            stmt.bindString(18, tizhong);
        }
 
        String zhiyename = entity.getZhiyename();
        if (zhiyename != null) {
            stmt.bindString(19, zhiyename);
        }
 
        String nianshouru = entity.getNianshouru();
        if (nianshouru != null) {
            stmt.bindString(20, nianshouru);
        }
 
        String loginname = entity.getLoginname();
        if (loginname != null) {
            stmt.bindString(21, loginname);
        }
 
        String messagealert = entity.getMessagealert();
        if (messagealert != null) {
            stmt.bindString(22, messagealert);
        }
 
        String mi = entity.getMi();
        if (mi != null) {
            stmt.bindString(23, mi);
        }
 
        String nearfunction = entity.getNearfunction();
        if (nearfunction != null) {
            stmt.bindString(24, nearfunction);
        }
 
        String onlinestatus = entity.getOnlinestatus();
        if (onlinestatus != null) {
            stmt.bindString(25, onlinestatus);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(26, password);
        }
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(27, pic);
        }
 
        String shoukuanren = entity.getShoukuanren();
        if (shoukuanren != null) {
            stmt.bindString(28, shoukuanren);
        }
        // Primitive int bound through bindLong at ordinal 28 + 1 = 29.
        stmt.bindLong(29, entity.getRoomcollectnum());
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(30, sex);
        }
 
        String medal = entity.getMedal();
        if (medal != null) {
            stmt.bindString(31, medal);
        }
        stmt.bindLong(32, entity.getIswanshan());
 
        String isbangdingwx = entity.getIsbangdingwx();
        if (isbangdingwx != null) {
            stmt.bindString(33, isbangdingwx);
        }
 
        String shipinstate = entity.getShipinstate();
        if (shipinstate != null) {
            stmt.bindString(34, shipinstate);
        }
 
        String shipinzb = entity.getShipinzb();
        if (shipinzb != null) {
            stmt.bindString(35, shipinzb);
        }
        stmt.bindLong(36, entity.getStates());
        stmt.bindLong(37, entity.getStatus());
 
        String teenagers = entity.getTeenagers();
        if (teenagers != null) {
            stmt.bindString(38, teenagers);
        }
 
        String usercode = entity.getUsercode();
        if (usercode != null) {
            stmt.bindString(39, usercode);
        }
 
        String yinpinzb = entity.getYinpinzb();
        if (yinpinzb != null) {
            stmt.bindString(40, yinpinzb);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(41, address);
        }
 
        String xingxiang = entity.getXingxiang();
        if (xingxiang != null) {
            stmt.bindString(42, xingxiang);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(43, birthday);
        }
 
        String mysign = entity.getMysign();
        if (mysign != null) {
            stmt.bindString(44, mysign);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(45, nick);
        }
 
        String headWear = entity.getHeadWear();
        if (headWear != null) {
            stmt.bindString(46, headWear);
        }
 
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(47, age);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(48, height);
        }
        stmt.bindLong(49, entity.getUserId());
        stmt.bindLong(50, entity.getTengxuncode());
        stmt.bindLong(51, entity.getFansnum());
        stmt.bindLong(52, entity.getIsguizu());
 
        String yaoqingurl = entity.getYaoqingurl();
        if (yaoqingurl != null) {
            stmt.bindString(53, yaoqingurl);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(54, lat);
        }
 
        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(55, lon);
        }
        stmt.bindLong(56, entity.getVideomoney());
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(57, weight);
        }
 
        String xingzuo = entity.getXingzuo();
        if (xingzuo != null) {
            stmt.bindString(58, xingzuo);
        }
 
        String zhiye = entity.getZhiye();
        if (zhiye != null) {
            stmt.bindString(59, zhiye);
        }
 
        String fensinum = entity.getFensinum();
        if (fensinum != null) {
            stmt.bindString(60, fensinum);
        }
 
        String dongtainum = entity.getDongtainum();
        if (dongtainum != null) {
            stmt.bindString(61, dongtainum);
        }
        stmt.bindLong(62, entity.getNobleid());
 
        String biaoqianname = entity.getBiaoqianname();
        if (biaoqianname != null) {
            stmt.bindString(63, biaoqianname);
        }
 
        String guanzhunum = entity.getGuanzhunum();
        if (guanzhunum != null) {
            // Last bind, parameter 64 for ordinal 63; nothing after it, so the statement is ready
            // for the base class to execute.
            stmt.bindString(64, guanzhunum);
        }
    }

    /**
     * Reads the primary key from the first column of this table's block in the cursor, returning
     * null when that column is SQL NULL rather than the 0 that getLong would give. With offset 0
     * the key is column 0; a caller that places this table's columns after others passes the
     * starting column instead.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check comes first because getLong on a NULL column does not return null;
        // without it a missing key would look like id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserDataBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-arguments constructor, so the argument order must
        // match both the constructor's parameter order and the column order. Each value comes from
        // cursor column offset + ordinal, e.g. with offset 0 roomcollectnum comes from column 28
        // and guanzhunum from column 63. Nullable String columns are checked with isNull first;
        // the token and the int columns are read directly.
        UserDataBean entity = new UserDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // token
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // charmvalue
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // code
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createtime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // diamonds
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dongtai
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dongtaiall
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // endonlinetime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fansnumall
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // friendmessage
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // giftfunction
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // guanzhu
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // invitationcode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // jinbi
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // alipay
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // shengao
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // tizhong
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // zhiyename
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // nianshouru
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // loginname
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // messagealert
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // mi
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // nearfunction
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // onlinestatus
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // password
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // pic
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // shoukuanren
            cursor.getInt(offset + 28), // roomcollectnum
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // sex
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // medal
            cursor.getInt(offset + 31), // iswanshan
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // isbangdingwx
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // shipinstate
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // shipinzb
            cursor.getInt(offset + 35), // states
            cursor.getInt(offset + 36), // status
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // teenagers
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // usercode
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // yinpinzb
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // address
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // xingxiang
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // birthday
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // mysign
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // nick
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // headWear
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // age
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // height
            cursor.getInt(offset + 48), // userId
            cursor.getInt(offset + 49), // tengxuncode
            cursor.getInt(offset + 50), // fansnum
            cursor.getInt(offset + 51), // isguizu
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // yaoqingurl
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // lat
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // lon
            cursor.getInt(offset + 55), // videomoney
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // weight
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // xingzuo
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // zhiye
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // fensinum
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // dongtainum
            cursor.getInt(offset + 61), // nobleid
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // biaoqianname
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63) // guanzhunum
        );
        // The returned entity is new and not yet tied to any cache; attaching it, if done at all,
        // is left to the caller in the base class.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserDataBean entity, int offset) {
        // Overwrites every field of an existing entity from the cursor row, in the same column
        // order as the constructor-based readEntity; it is the path used to refresh an object in
        // place, so the two readEntity methods must read the same indices.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Read without an isNull check, like in the other readEntity; the NOT NULL constraint on
        // the column is what keeps a null token from being stored.
        entity.setToken(cursor.getString(offset + 1));
        entity.setCharmvalue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreatetime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDiamonds(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDongtai(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDongtaiall(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEndonlinetime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFansnumall(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFriendmessage(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGiftfunction(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGuanzhu(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setInvitationcode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setJinbi(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAlipay(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setShengao(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTizhong(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setZhiyename(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setNianshouru(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLoginname(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setMessagealert(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMi(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setNearfunction(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setOnlinestatus(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPassword(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setPic(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setShoukuanren(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // Int setters take cursor.getInt directly; the columns are NOT NULL, so there is no NULL
        // case to map, and getInt narrows any stored integer to a Java int.
        entity.setRoomcollectnum(cursor.getInt(offset + 28));
        entity.setSex(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setMedal(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setIswanshan(cursor.getInt(offset + 31));
        entity.setIsbangdingwx(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setShipinstate(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setShipinzb(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setStates(cursor.getInt(offset + 35));
        entity.setStatus(cursor.getInt(offset + 36));
        entity.setTeenagers(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setUsercode(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setYinpinzb(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setAddress(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setXingxiang(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setBirthday(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setMysign(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setNick(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setHeadWear(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setAge(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setHeight(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        // UserId is refreshed from column offset + 48 independently of the key set from column
        // offset + 0 above.
        entity.setUserId(cursor.getInt(offset + 48));
        entity.setTengxuncode(cursor.getInt(offset + 49));
        entity.setFansnum(cursor.getInt(offset + 50));
        entity.setIsguizu(cursor.getInt(offset + 51));
        entity.setYaoqingurl(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setLat(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setLon(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setVideomoney(cursor.getInt(offset + 55));
        entity.setWeight(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setXingzuo(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setZhiye(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setFensinum(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setDongtainum(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setNobleid(cursor.getInt(offset + 61));
        entity.setBiaoqianname(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        // Final column, offset + 63; after this every one of the 64 fields has been replaced, so
        // no value from the entity's earlier state survives a refresh.
        entity.setGuanzhunum(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
     }
    
    /**
     * Called after an insert with the row id SQLite reports; writing it into the entity means a
     * later update or delete on the same object targets the row just created, even when the id was
     * null before the insert.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserDataBean entity, long rowId) {
        // Storing rowId here is also what turns a null id into a real one, e.g. inserting an
        // entity with id null into an empty table yields rowId 1 and the entity's id becomes 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's primary key, or null for a null entity; the base class uses this value
     * to locate the row for updates, deletes and cache lookups.
     */
    @Override
    public Long getKey(UserDataBean entity) {
        // The null guard lets callers ask for the key of a missing entity without an exception,
        // unlike hasKey below.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity carries an id, either set by the caller or written back after an
     * insert; the entity itself must be non-null, since getId is called on it directly.
     */
    @Override    
    public boolean hasKey(UserDataBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that entities of this type may be updated in place,
     * which enables update and refresh operations on this DAO.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
