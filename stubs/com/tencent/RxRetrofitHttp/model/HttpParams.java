/*
 * Part of the stand-in for the app's vendored EasyHttp client (see EasyHttp): the parameters of a
 * request, text values by key and files by key (a file key may repeat: every file is kept).
 */
package com.tencent.RxRetrofitHttp.model;

import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams {
    /** A file part: the file, the name it is sent under and who hears its upload progress. */
    public static final class FileWrapper {
        public final File file;
        public final String fileName;
        public final UIProgressResponseCallBack callBack;

        FileWrapper(File file, String fileName, UIProgressResponseCallBack callBack) {
            this.file = file;
            this.fileName = fileName;
            this.callBack = callBack;
        }
    }

    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }

    public void put(String key, File file, UIProgressResponseCallBack callBack) {
        put(key, file, file.getName(), callBack);
    }

    public void put(String key, File file, String fileName, UIProgressResponseCallBack callBack) {
        List<FileWrapper> files = fileParamsMap.get(key);
        if (files == null) {
            files = new ArrayList<>();
            fileParamsMap.put(key, files);
        }
        files.add(new FileWrapper(file, fileName, callBack));
    }

    /** Adds all of other's values and files. */
    public void put(HttpParams other) {
        urlParamsMap.putAll(other.urlParamsMap);
        for (Map.Entry<String, List<FileWrapper>> e : other.fileParamsMap.entrySet()) {
            for (FileWrapper f : e.getValue()) {
                put(e.getKey(), f.file, f.fileName, f.callBack);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : urlParamsMap.entrySet()) {
            if (sb.length() > 0) sb.append("&");
            sb.append(e.getKey()).append("=").append(e.getValue());
        }
        for (Map.Entry<String, List<FileWrapper>> e : fileParamsMap.entrySet()) {
            for (FileWrapper f : e.getValue()) {
                if (sb.length() > 0) sb.append("&");
                sb.append(e.getKey()).append("=").append(f.fileName);
            }
        }
        return sb.toString();
    }
}
