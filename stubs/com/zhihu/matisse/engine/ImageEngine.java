/*
 * Stand-in for Matisse's ImageEngine (com.zhihu.matisse, not served). The Matisse stand-in hands
 * on to the served PictureSelector v3, so its loader is the served one's.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine extends com.luck.picture.lib.engine.ImageEngine {
}
