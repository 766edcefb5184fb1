/*
 * Holds one measurement history record: identity and ownership ids, one Integer per measured
 * parameter, start and end times, device type, duration, sample count, creation and upload
 * details, share, delete and upload flags, and references to stored files with their version. All
 * fields are private, and the only behaviour is toString, which builds a one-line text form of
 * every field. Because the numeric fields are boxed Integer rather than int, any of them can be
 * null.
 */
package com.velnovel.singular.mobile.sdk.bean;

/**
 * 27 of the 30 names in RangeConstant.PARAMETER_NAMES match field names here; the other three
 * appear as tbili, blvct and hco3 instead of bili, bloodvelocity and bicarbonate.
 */
public class RecordBean {

    /**
     * id
     */
    private Integer id;

    /**
     * history id
     */
    private String historyId;

    /**
     * 用户id
     */
    private Integer userId;

    /**
     * virtual user id
     */
    private Integer virtualUserId;

    /**
     * visit id
     */
    private Integer visitId;

    /**
     * 血氧饱和度
     */
    private Integer spo2;

    /**
     * 收缩压
     */
    private Integer sis;

    /**
     * 舒张压
     */
    private Integer dia;

    /**
     * 平均动脉压
     */
    private Integer map;

    /**
     * 心率
     */
    private Integer heartRate;
    /**
     * PH值
     */
    private Integer ph;
    /**
     * 血红蛋白值
     */
    private Integer hgb;
    /**
     * 血细胞比容(红细胞压积值)
     */
    private Integer hct;
    /**
     * 红细胞
     */
    private Integer rbc;
    /**
     * 心输出量
     */
    private Integer co;
    /**
     * 二氧化碳分压值(CO2 Partial pressure)
     */
    private Integer pco2;
    /**
     * 氧气分压
     */
    private Integer po2;
    /**
     * 糖化血红蛋白
     */
    private Integer hba1c;
    /**
     * 氧气浓度
     */
    private Integer o2;
    /**
     * 二氧化碳浓度
     */
    private Integer co2;
    /**
     * 每搏输出血量
     */
    private Integer sv;
    /**
     * 血容量
     */
    private Integer bv;
    /**
     * 血糖
     */
    private Integer cbg;

    /**
     * 测量历史开始时间
     */
    private String startTime;
    /**
     * 测量历史结束时间
     */
    private String endTime;
    /**
     * 设备型号
     */
    private Integer deviceType;
    /**
     * 持续时间
     */
    private Integer duration;
    /**
     * 数据量
     */
    private Integer count;

    /**
     * 创建者
     */
    private Integer createrId;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 上传位置
     */
    private String location;

    /**
     * 身高
     */
    private Integer height;
    /**
     * 体重
     */
    private Integer weight;
    /**
     * 体温
     */
    private Integer temperature;

    /**
     * 是否共享
     */
    private Integer isShare;

    /**
     * 是否删除
     */
    private Integer isDel;

    /**
     * 是否上传
     */
    private Integer isUpload;

    /**
     * 最后一次查看时间
     */
    private Integer lastViewTime;
    /**
     * 文件id
     */
    private Integer fileId;
    /**
     * 白细胞
     */
    private Integer wbc;

    /**
     * 血小板
     */
    private Integer plt;

    /**
     * k
     */
    private Integer k;

    /**
     * na
     */
    private Integer na;

    /**
     * ca
     */
    private Integer ca;

    /**
     * chloride
     */
    private Integer cl;


    /**
     * tbili
     */
    private Integer tbili;

    /**
     * albumin
     */
    private Integer alb;

    /**
     * hemopressure_index
     */
    private Integer hpi;

    /**
     * blood_velocity
     */
    private Integer blvct;

    /**
     * bicarbonate
     */
    private Integer hco3;


    /**
     * svo2
     */
    private Integer svo2;

    /**
     * capabilities
     */
    private String capabilities;

    /**
     * raw file
     */
    private String localRawFile;

    /**
     * 临时历史文件
     */
    private Integer tempHistoryFile;

    /**
     * 文件的版本号
     */
    private Integer fileVersion;

    /**
     * String fields (historyId, startTime, endTime, createTime, location, capabilities,
     * localRawFile) are wrapped in single quotes, so a null one prints as 'null' and an empty one
     * as ''; numeric fields appear bare. The order follows field declaration order, so a new field
     * must be added here too for the output to stay complete.
     */
    @Override
    public final String toString() {
        // String concatenation converts each null Integer or String to the text null, so unset
        // fields never make this throw.
        return "RecordBean{" +
                "id=" + id +
                ", historyId='" + historyId + '\'' +
                ", userId=" + userId +
                ", virtualUserId=" + virtualUserId +
                ", visitId=" + visitId +
                ", spo2=" + spo2 +
                ", sis=" + sis +
                ", dia=" + dia +
                ", map=" + map +
                ", heartRate=" + heartRate +
                ", ph=" + ph +
                ", hgb=" + hgb +
                ", hct=" + hct +
                ", rbc=" + rbc +
                ", co=" + co +
                ", pco2=" + pco2 +
                ", po2=" + po2 +
                ", hba1c=" + hba1c +
                ", o2=" + o2 +
                ", co2=" + co2 +
                ", sv=" + sv +
                ", bv=" + bv +
                ", cbg=" + cbg +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", deviceType=" + deviceType +
                ", duration=" + duration +
                ", count=" + count +
                ", createrId=" + createrId +
                ", createTime='" + createTime + '\'' +
                ", location='" + location + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", temperature=" + temperature +
                ", isShare=" + isShare +
                ", isDel=" + isDel +
                ", isUpload=" + isUpload +
                ", lastViewTime=" + lastViewTime +
                ", fileId=" + fileId +
                ", wbc=" + wbc +
                ", plt=" + plt +
                ", k=" + k +
                ", na=" + na +
                ", ca=" + ca +
                ", cl=" + cl +
                ", tbili=" + tbili +
                ", alb=" + alb +
                ", hpi=" + hpi +
                ", blvct=" + blvct +
                ", hco3=" + hco3 +
                ", svo2=" + svo2 +
                ", capabilities='" + capabilities + '\'' +
                ", localRawFile='" + localRawFile + '\'' +
                ", tempHistoryFile=" + tempHistoryFile +
                ", fileVersion=" + fileVersion +
                '}';
    }
}
