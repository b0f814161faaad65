package com.calsalio.sdk.hubert.guide.model;

/**
 * One page of a guide layer, shown by GuideLayout.
 */
public class GuidePage2 {
}
