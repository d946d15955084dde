/*
 * Stand-in for the image loader interface of the app's PictureSelector 2.x fork
 * (com.selector.picture.lib, not served). The stand-in selector hands on to the served
 * PictureSelector v3, so its loader is the served one's.
 */
package com.selector.picture.lib.engine;

public interface ImageEngine extends com.luck.picture.lib.engine.ImageEngine {
}
