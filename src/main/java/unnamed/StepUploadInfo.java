/*
 * Step-count record for serialization; the JSONField names fix each JSON key, so renaming a Java
 * field keeps its key.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class StepUploadInfo {

    /**
     * 当前计步
     */
    @JSONField(name = "currentStep")
    public long currentStep;

    /**
     * 总的计步
     */
    @JSONField(name = "totalStep")
    public long totalStep;

    /**
     * 上传当前计步时间戳
     */
    @JSONField(name = "uploadStepTime")
    public long uploadStepTime;
}
