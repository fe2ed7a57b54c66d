// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): RobotInfoBean.
package com.netease.yunxin.kit.contactkit.ui.model;

public class RobotInfoBean {
}
