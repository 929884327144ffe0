/*
 * Mutable holder for a share template's name, type, three proportion strings and a remark. Each
 * getter returns its field as last set and each setter overwrites it without checks, so a field
 * never set reads as null.
 */
package com.torrirel.rongdu.model;

public class AddFenModel {

    /**
     * The proportions are kept as strings, so no numeric range or total across the three is
     * enforced here; whoever reads them must parse them and handle null or non-numeric text.
     */
    private String proportionAgent;
    private String proportionShop;
    private String proportionSubAgent;
    private String remark;

    public String getShareTemplateName() {
        return shareTemplateName;
    }

    public void setShareTemplateName(String shareTemplateName) {
        this.shareTemplateName = shareTemplateName;
    }
    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    /**
     * These fields are declared after the accessors that use them, which Java allows; like the
     * others they start as null.
     */
    private String shareTemplateName;
    private String shareType;
    public String getProportionAgent() {
        return proportionAgent;
    }

    public void setProportionAgent(String proportionAgent) {
        this.proportionAgent = proportionAgent;
    }

    public String getProportionSubAgent() {
        return proportionSubAgent;
    }

    public void setProportionSubAgent(String proportionSubAgent) {
        this.proportionSubAgent = proportionSubAgent;
    }

    public String getProportionShop() {
        return proportionShop;
    }

    public void setProportionShop(String proportionShop) {
        this.proportionShop = proportionShop;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
