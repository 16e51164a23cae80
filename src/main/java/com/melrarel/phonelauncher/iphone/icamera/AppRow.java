package com.melrarel.phonelauncher.iphone.icamera;

/** One page of the home grid; the apps on it are the AppInfos whose page is this row's index. */
public class AppRow {
}
