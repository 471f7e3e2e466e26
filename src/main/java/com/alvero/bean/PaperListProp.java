package com.alvero.bean;

import java.io.Serializable;

/**
 * <p>
 * 类名 : PaperListProp 类说明:纸张实体
 */
public class PaperListProp implements Serializable {
    /**
     * Fixed at 1L, so streams written before a field change still deserialize, and any added
     * fields read as their defaults (false or null). Changing this number makes older serialized
     * instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All boolean fields start false on a new instance. Their accessors drop the is prefix, so
     * bean introspection sees properties named canDelete, edit and default rather than the field
     * names.
     */
    private boolean isCanDelete;
    private boolean isEdit;
    private String paperName;
    /**
     * Width and height are stored as text and never checked here. Parsing them to numbers, and
     * handling null or empty values, falls to the code that reads them.
     */
    private String paperHight;
    private String paperWidth;
    private boolean isDefault;

    /**
     * @return 返回 isCanDelete
     */
    public boolean isCanDelete() {
        return isCanDelete;
    }

    /**
     * @param isCanDelete 设置 isCanDelete
     */
    public void setCanDelete(boolean isCanDelete) {
        this.isCanDelete = isCanDelete;
    }

    /**
     * @return 返回 isEdit
     */
    public boolean isEdit() {
        return isEdit;
    }

    /**
     * @param isEdit 设置 isEdit
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * @return 返回 paperName
     */
    public String getPaperName() {
        return paperName;
    }

    /**
     * @param paperName 设置 paperName
     */
    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    /**
     * @return 返回 paperHight
     */
    public String getPaperHight() {
        return paperHight;
    }

    /**
     * @param paperHight 设置 paperHight
     */
    public void setPaperHight(String paperHight) {
        this.paperHight = paperHight;
    }

    /**
     * @return 返回 paperWidth
     */
    public String getPaperWidth() {
        return paperWidth;
    }

    /**
     * @param paperWidth 设置 paperWidth
     */
    public void setPaperWidth(String paperWidth) {
        this.paperWidth = paperWidth;
    }

    /**
     * @return 返回 isDefault
     */
    public boolean isDefault() {
        return isDefault;
    }

    /**
     * @param isDefault 设置 isDefault
     */
    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }


}
