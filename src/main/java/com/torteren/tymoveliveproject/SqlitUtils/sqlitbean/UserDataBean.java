/*
 * Holds one stored user record as plain fields, each with a getter and a setter, and does no
 * checking or converting of its own. A record made with the no-argument constructor starts with a
 * null id, null strings and zero ints, and setters fill it in. The all-argument constructor fills
 * every field in one call. A caller that reads a number out of a String field must parse it and
 * handle null itself.
 */
package com.torteren.tymoveliveproject.SqlitUtils.sqlitbean;

/**
 * The signed-in user of the old screens, one row of table "USER_DATA_BEAN" (see UserDataBeanDao,
 * whose Properties name every field here in column order). id is the row key; token is the
 * session token the sign-in returned.
 */
public class UserDataBean {
    /**
     * id is the only boxed field, so it alone of the numeric fields can be null; it is separate
     * from the int userId.
     */
    private Long id;
    private String token;
    private String charmvalue;
    private String code;
    private String createtime;
    private String diamonds;
    private String dongtai;
    private String dongtaiall;
    private String endonlinetime;
    /**
     * fansnumall and fensinum are Strings while fansnum is an int. They are three independent
     * fields and none is computed from another here.
     */
    private String fansnumall;
    private String friendmessage;
    private String giftfunction;
    private String guanzhu;
    private String invitationcode;
    private String jinbi;
    private String alipay;
    private String shengao;
    private String tizhong;
    private String zhiyename;
    private String nianshouru;
    private String loginname;
    private String messagealert;
    private String mi;
    private String nearfunction;
    private String onlinestatus;
    private String password;
    private String pic;
    private String shoukuanren;
    /**
     * Kept as an int, unlike most fields here, which are Strings. It therefore starts at 0 instead
     * of null and cannot express "not set".
     */
    private int roomcollectnum;
    private String sex;
    private String medal;
    /**
     * iswanshan is an int while isbangdingwx just below is a String, even though both names start
     * with "is", so each must be compared with its own type.
     */
    private int iswanshan;
    private String isbangdingwx;
    private String shipinstate;
    private String shipinzb;
    /**
     * states and status are two separate int fields with near-identical names; setStates and
     * setStatus write different fields, so mixing them up compiles without error.
     */
    private int states;
    private int status;
    private String teenagers;
    private String usercode;
    private String yinpinzb;
    private String address;
    private String xingxiang;
    private String birthday;
    private String mysign;
    private String nick;
    private String headWear;
    private String age;
    private String height;
    /**
     * userId is an int held apart from the Long row key id. Setting one never changes the other.
     */
    private int userId;
    private int tengxuncode;
    private int fansnum;
    private int isguizu;
    private String yaoqingurl;
    /**
     * lat and lon are both Strings, so any arithmetic must parse them first. A null or non-numeric
     * value fails at that parse, not here.
     */
    private String lat;
    private String lon;
    private int videomoney;
    private String weight;
    private String xingzuo;
    private String zhiye;
    private String fensinum;
    private String dongtainum;
    /**
     * nobleid and isguizu are both ints and default to 0 on a fresh record; nothing in this class
     * links the two.
     */
    private int nobleid;
    private String biaoqianname;
    private String guanzhunum;

    /**
     * Leaves every String and id null and every int 0, ready for the setters to fill.
     */
    public UserDataBean() {
    }

    /** All 64 columns in Property order, as UserDataBeanDao.readEntity passes them. */
    public UserDataBean(Long id,
            String token,
            String charmvalue,
            String code,
            String createtime,
            String diamonds,
            String dongtai,
            String dongtaiall,
            String endonlinetime,
            String fansnumall,
            String friendmessage,
            String giftfunction,
            String guanzhu,
            String invitationcode,
            String jinbi,
            String alipay,
            String shengao,
            String tizhong,
            String zhiyename,
            String nianshouru,
            String loginname,
            String messagealert,
            String mi,
            String nearfunction,
            String onlinestatus,
            String password,
            String pic,
            String shoukuanren,
            int roomcollectnum,
            String sex,
            String medal,
            int iswanshan,
            String isbangdingwx,
            String shipinstate,
            String shipinzb,
            int states,
            int status,
            String teenagers,
            String usercode,
            String yinpinzb,
            String address,
            String xingxiang,
            String birthday,
            String mysign,
            String nick,
            String headWear,
            String age,
            String height,
            int userId,
            int tengxuncode,
            int fansnum,
            int isguizu,
            String yaoqingurl,
            String lat,
            String lon,
            int videomoney,
            String weight,
            String xingzuo,
            String zhiye,
            String fensinum,
            String dongtainum,
            int nobleid,
            String biaoqianname,
            String guanzhunum) {
        // Each argument goes to the field of the same name, one to one. Because many neighbouring
        // parameters share the type String, swapping two arguments at a call site still compiles
        // and silently stores values in the wrong fields.
        this.id = id;
        this.token = token;
        this.charmvalue = charmvalue;
        this.code = code;
        this.createtime = createtime;
        this.diamonds = diamonds;
        this.dongtai = dongtai;
        this.dongtaiall = dongtaiall;
        this.endonlinetime = endonlinetime;
        this.fansnumall = fansnumall;
        this.friendmessage = friendmessage;
        this.giftfunction = giftfunction;
        this.guanzhu = guanzhu;
        this.invitationcode = invitationcode;
        this.jinbi = jinbi;
        this.alipay = alipay;
        this.shengao = shengao;
        this.tizhong = tizhong;
        this.zhiyename = zhiyename;
        this.nianshouru = nianshouru;
        this.loginname = loginname;
        this.messagealert = messagealert;
        this.mi = mi;
        this.nearfunction = nearfunction;
        this.onlinestatus = onlinestatus;
        this.password = password;
        this.pic = pic;
        this.shoukuanren = shoukuanren;
        // The int parameters (roomcollectnum, iswanshan, states, status, userId, tengxuncode,
        // fansnum, isguizu, videomoney, nobleid) sit among the Strings. A new field must go into
        // the parameter list at the same place the caller passes it, or every later argument
        // shifts.
        this.roomcollectnum = roomcollectnum;
        this.sex = sex;
        this.medal = medal;
        this.iswanshan = iswanshan;
        this.isbangdingwx = isbangdingwx;
        this.shipinstate = shipinstate;
        this.shipinzb = shipinzb;
        this.states = states;
        this.status = status;
        this.teenagers = teenagers;
        this.usercode = usercode;
        this.yinpinzb = yinpinzb;
        this.address = address;
        this.xingxiang = xingxiang;
        this.birthday = birthday;
        this.mysign = mysign;
        this.nick = nick;
        this.headWear = headWear;
        this.age = age;
        this.height = height;
        this.userId = userId;
        this.tengxuncode = tengxuncode;
        this.fansnum = fansnum;
        this.isguizu = isguizu;
        this.yaoqingurl = yaoqingurl;
        this.lat = lat;
        this.lon = lon;
        this.videomoney = videomoney;
        this.weight = weight;
        this.xingzuo = xingzuo;
        this.zhiye = zhiye;
        this.fensinum = fensinum;
        this.dongtainum = dongtainum;
        this.nobleid = nobleid;
        this.biaoqianname = biaoqianname;
        this.guanzhunum = guanzhunum;
    }

    /**
     * Returns null for a record whose id was never set.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    /**
     * Every setter here stores the given reference as is and accepts null. Strings are immutable,
     * so a later change elsewhere cannot alter the stored value.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getCharmvalue() {
        return charmvalue;
    }

    public void setCharmvalue(String charmvalue) {
        this.charmvalue = charmvalue;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(String diamonds) {
        this.diamonds = diamonds;
    }

    public String getDongtai() {
        return dongtai;
    }

    public void setDongtai(String dongtai) {
        this.dongtai = dongtai;
    }

    public String getDongtaiall() {
        return dongtaiall;
    }

    public void setDongtaiall(String dongtaiall) {
        this.dongtaiall = dongtaiall;
    }

    public String getEndonlinetime() {
        return endonlinetime;
    }

    public void setEndonlinetime(String endonlinetime) {
        this.endonlinetime = endonlinetime;
    }

    public String getFansnumall() {
        return fansnumall;
    }

    public void setFansnumall(String fansnumall) {
        this.fansnumall = fansnumall;
    }

    public String getFriendmessage() {
        return friendmessage;
    }

    public void setFriendmessage(String friendmessage) {
        this.friendmessage = friendmessage;
    }

    public String getGiftfunction() {
        return giftfunction;
    }

    public void setGiftfunction(String giftfunction) {
        this.giftfunction = giftfunction;
    }

    public String getGuanzhu() {
        return guanzhu;
    }

    public void setGuanzhu(String guanzhu) {
        this.guanzhu = guanzhu;
    }

    public String getInvitationcode() {
        return invitationcode;
    }

    public void setInvitationcode(String invitationcode) {
        this.invitationcode = invitationcode;
    }

    public String getJinbi() {
        return jinbi;
    }

    public void setJinbi(String jinbi) {
        this.jinbi = jinbi;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getShengao() {
        return shengao;
    }

    public void setShengao(String shengao) {
        this.shengao = shengao;
    }

    public String getTizhong() {
        return tizhong;
    }

    public void setTizhong(String tizhong) {
        this.tizhong = tizhong;
    }

    public String getZhiyename() {
        return zhiyename;
    }

    public void setZhiyename(String zhiyename) {
        this.zhiyename = zhiyename;
    }

    public String getNianshouru() {
        return nianshouru;
    }

    public void setNianshouru(String nianshouru) {
        this.nianshouru = nianshouru;
    }

    public String getLoginname() {
        return loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    public String getMessagealert() {
        return messagealert;
    }

    public void setMessagealert(String messagealert) {
        this.messagealert = messagealert;
    }

    public String getMi() {
        return mi;
    }

    public void setMi(String mi) {
        this.mi = mi;
    }

    public String getNearfunction() {
        return nearfunction;
    }

    public void setNearfunction(String nearfunction) {
        this.nearfunction = nearfunction;
    }

    public String getOnlinestatus() {
        return onlinestatus;
    }

    public void setOnlinestatus(String onlinestatus) {
        this.onlinestatus = onlinestatus;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getShoukuanren() {
        return shoukuanren;
    }

    public void setShoukuanren(String shoukuanren) {
        this.shoukuanren = shoukuanren;
    }

    /**
     * Returns 0 when the value was never set, which cannot be told apart from a stored 0.
     */
    public int getRoomcollectnum() {
        return roomcollectnum;
    }

    public void setRoomcollectnum(int roomcollectnum) {
        this.roomcollectnum = roomcollectnum;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMedal() {
        return medal;
    }

    public void setMedal(String medal) {
        this.medal = medal;
    }

    public int getIswanshan() {
        return iswanshan;
    }

    public void setIswanshan(int iswanshan) {
        this.iswanshan = iswanshan;
    }

    public String getIsbangdingwx() {
        return isbangdingwx;
    }

    public void setIsbangdingwx(String isbangdingwx) {
        this.isbangdingwx = isbangdingwx;
    }

    public String getShipinstate() {
        return shipinstate;
    }

    public void setShipinstate(String shipinstate) {
        this.shipinstate = shipinstate;
    }

    public String getShipinzb() {
        return shipinzb;
    }

    public void setShipinzb(String shipinzb) {
        this.shipinzb = shipinzb;
    }

    /**
     * Reads states; getStatus below reads the separate status field.
     */
    public int getStates() {
        return states;
    }

    public void setStates(int states) {
        this.states = states;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTeenagers() {
        return teenagers;
    }

    public void setTeenagers(String teenagers) {
        this.teenagers = teenagers;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getYinpinzb() {
        return yinpinzb;
    }

    public void setYinpinzb(String yinpinzb) {
        this.yinpinzb = yinpinzb;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getXingxiang() {
        return xingxiang;
    }

    public void setXingxiang(String xingxiang) {
        this.xingxiang = xingxiang;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMysign() {
        return mysign;
    }

    public void setMysign(String mysign) {
        this.mysign = mysign;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHeadWear() {
        return headWear;
    }

    public void setHeadWear(String headWear) {
        this.headWear = headWear;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * The int userId, distinct from getId's Long row key.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTengxuncode() {
        return tengxuncode;
    }

    public void setTengxuncode(int tengxuncode) {
        this.tengxuncode = tengxuncode;
    }

    public int getFansnum() {
        return fansnum;
    }

    public void setFansnum(int fansnum) {
        this.fansnum = fansnum;
    }

    public int getIsguizu() {
        return isguizu;
    }

    public void setIsguizu(int isguizu) {
        this.isguizu = isguizu;
    }

    public String getYaoqingurl() {
        return yaoqingurl;
    }

    public void setYaoqingurl(String yaoqingurl) {
        this.yaoqingurl = yaoqingurl;
    }

    /**
     * Returns the raw String as stored, possibly null; no parsing happens here.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * videomoney is an int, so it holds whole numbers only, and a fresh record reads 0.
     */
    public int getVideomoney() {
        return videomoney;
    }

    public void setVideomoney(int videomoney) {
        this.videomoney = videomoney;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getXingzuo() {
        return xingzuo;
    }

    public void setXingzuo(String xingzuo) {
        this.xingzuo = xingzuo;
    }

    public String getZhiye() {
        return zhiye;
    }

    public void setZhiye(String zhiye) {
        this.zhiye = zhiye;
    }

    public String getFensinum() {
        return fensinum;
    }

    public void setFensinum(String fensinum) {
        this.fensinum = fensinum;
    }

    public String getDongtainum() {
        return dongtainum;
    }

    public void setDongtainum(String dongtainum) {
        this.dongtainum = dongtainum;
    }

    /**
     * Returns 0 for a record where nobleid was never set.
     */
    public int getNobleid() {
        return nobleid;
    }

    public void setNobleid(int nobleid) {
        this.nobleid = nobleid;
    }

    public String getBiaoqianname() {
        return biaoqianname;
    }

    public void setBiaoqianname(String biaoqianname) {
        this.biaoqianname = biaoqianname;
    }

    /**
     * guanzhunum is its own String field, separate from guanzhu; neither getter derives one value
     * from the other.
     */
    public String getGuanzhunum() {
        return guanzhunum;
    }

    /**
     * Last setter; like the others it stores the String as given, null included.
     */
    public void setGuanzhunum(String guanzhunum) {
        this.guanzhunum = guanzhunum;
    }
}
