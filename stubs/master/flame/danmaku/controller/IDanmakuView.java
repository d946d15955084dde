/*
 * Stand-in for DanmakuFlameMaster's IDanmakuView (not served): the type of a live room's comment
 * overlay. The app only keeps a reference of this type.
 */
package master.flame.danmaku.controller;

public interface IDanmakuView {
}
