// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where no ad ever fills (every load reports "no ad" through its failure callback).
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
