/*
 * Holds one form field's definition together with the visitor's entered value, and is filled only
 * through setters. It has no getters, so its state is read only by code that accesses fields
 * directly, such as Java serialization.
 */
package net.branovio.im.core.bean;

import java.io.Serializable;

/**
 * One field of the leave-a-message form, as DeviceUtil.getFeedbackInfoJson sends it.
 */
public class ZTFeedbackInfo implements Serializable {
    /**
     * A boxed Long, so an id that was never set stays null rather than reading as 0.
     */
    private Long id;
    private int fieldTypeId;
    private String fieldType;
    private String fieldName;
    private String fieldHint;
    private int buttonType;
    private String optionSetting;
    /**
     * An int flag rather than a boolean; it stays 0 until set.
     */
    private int isEnableRequired;
    /**
     * The visitor's answer, null until set; the other fields describe how the field is shown.
     */
    private String value;

    public void setId(Long id) {
        this.id = id;
    }

    public void setFieldTypeId(int fieldTypeId) {
        this.fieldTypeId = fieldTypeId;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldHint(String fieldHint) {
        this.fieldHint = fieldHint;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public void setOptionSetting(String optionSetting) {
        this.optionSetting = optionSetting;
    }

    public void setIsEnableRequired(int isEnableRequired) {
        this.isEnableRequired = isEnableRequired;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
