// Stand-in for the Youmi ad SDK: ad options, only passed on.
package net.youmi.android.a.h;

public class o {
}
