// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): FunRobotListActivity.
package com.netease.yunxin.kit.contactkit.ui.fun.robot;

public class FunRobotListActivity extends com.netease.yunxin.kit.contactkit.ui.robot.BaseRobotListActivity {
}
