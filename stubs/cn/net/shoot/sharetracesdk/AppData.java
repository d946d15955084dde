/*
 * Stand-in for the ShareTrace SDK: the parameters of a traced install, as "key=value".
 */
package cn.net.shoot.sharetracesdk;

public class AppData {
    private final String paramsData;

    public AppData(String paramsData) {
        this.paramsData = paramsData;
    }

    public String getParamsData() {
        return paramsData;
    }
}
