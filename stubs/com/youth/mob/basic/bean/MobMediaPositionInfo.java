// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.bean;

/** The ids of a position: position, group and policy. */
public class MobMediaPositionInfo {
    private String positionId;
    private String groupId;
    private String policyId;

    public String getPositionId() { return positionId; }
    public void setPositionId(String positionId) { this.positionId = positionId; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getPolicyId() { return policyId; }
    public void setPolicyId(String policyId) { this.policyId = policyId; }
}
