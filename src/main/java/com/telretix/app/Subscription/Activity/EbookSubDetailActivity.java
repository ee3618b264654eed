package com.telretix.app.Subscription.Activity;

import com.telretix.app.ebook.Activity.EBookPackageDtlActivity;

/**
 * An e-book package the user bought, opened from "My e-books" with extra "package_id" (String).
 * It is the package detail screen, which shows the user's access as the server reports it.
 */
public class EbookSubDetailActivity extends EBookPackageDtlActivity {
}
