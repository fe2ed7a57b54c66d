// Stand-in for the Jiguang core SDK (not served by any registry): the switch that prints all SDK logs.
package cn.jiguang.internal;

public class JConstants {
    public static boolean CMD_TO_PRINT_ALL_LOG;
}
