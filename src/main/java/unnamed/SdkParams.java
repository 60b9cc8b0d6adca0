/*
 * A plain mutable holder for string parameters and a log-file switch. SdkFacade keeps one instance
 * and hands it out, so a value set here is seen by every caller of SdkFacade.getParams.
 */
package unnamed;

/**
 * 启动时交给 SdkFacade 的运行参数（设备标识、应用 key、日志开关）。
 */
public class SdkParams {
    /**
     * Every string field starts as null and writeLogFile starts as false until a setter runs. No
     * setter checks or copies its value.
     */
    private String appKey;
    private String oaid;
    private String deviceLabel;
    private String paramsValue;
    private String value;
    private boolean writeLogFile;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getDeviceLabel() {
        return deviceLabel;
    }

    public void setDeviceLabel(String deviceLabel) {
        this.deviceLabel = deviceLabel;
    }

    /** 设备查询 id（DeviceIdManager 经 SdkFacade.addParam2 写入） */
    public String getParamsValue() {
        return paramsValue;
    }

    public void setParamsValue(String paramsValue) {
        this.paramsValue = paramsValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isWriteLogFile() {
        return writeLogFile;
    }

    public void setWriteLogFile(boolean writeLogFile) {
        this.writeLogFile = writeLogFile;
    }
}
