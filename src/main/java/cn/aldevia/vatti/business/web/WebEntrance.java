/*
 * Maps each web destination to a title string resource and the address to load, so a caller picks
 * a constant and reads getTitle and getUrl. The entries list is built once from values() and keeps
 * declaration order, Install first and AiHelp last.
 */
package cn.aldevia.vatti.business.web;

import androidx.annotation.StringRes;

import cn.aldevia.vatti.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WebEntrance {
    /**
     * Install points at the setup page and Repair at the repair page.
     */
    Install(R.string.mine_install, "http://m.appliance.example/service/setup.html"),
    Repair(R.string.mine_repair, "http://m.appliance.example/service/repair.html"),
    ProgressQuery(R.string.mine_progress_query, "http://m.appliance.example/service/process_none"),
    AfterSales(R.string.mine_after_sales,"http://www.appliance.example/service/detail"),
    Problem(R.string.mine_problem, "http://m.appliance.example/service/problem.html"),
    WebSite(R.string.mine_web_site, "http://m.appliance.example/service/site.html"),
    CustomerService(R.string.mine_customer_service, "http://jk.appliance.example:8080/any800/echatManager.do?codeKey=1&companyPk=YOUR_COMPANY_PK"),
    Shop(R.string.mine_shop, "https://shop.appliance.example/wx/"),
    SinaVatti(R.string.app_share_title, "https://weibo.com/1000000000/profile?topnav=1&wvr=6"),
    Agreement(R.string.register_agreement, "https://legal.appliance.example/user-agreement.html"),
    Privacy(R.string.register_privacy, "https://legal.appliance.example/privacy-policy.html"),
    CameraPrivacy(R.string.privacy_camera_title, "https://legal.appliance.example/privacy-policy-phone.html"),
    /**
     * This entry's address ends in .jpg, so it resolves to an image file rather than an HTML page.
     */
    Permission(R.string.register_permission, "https://legal.appliance.example/privacy-policy.jpg"),
    CancelAccount(R.string.mine_cancel_account, "https://legal.appliance.example/account-cancellation-agreement.html"),
    AiHelp(R.string.mine_ai_help, "http://webchat-bot.example/");

    private static final EnumEntries<WebEntrance> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int title;
    /**
     * Full address for the entry, passed on as written; several entries carry query parameters
     * that are part of the address.
     */
    private final String url;

    WebEntrance(@StringRes int title, String url) {
        this.title = title;
        this.url = url;
    }

    /**
     * Shared read-only list of all fifteen constants in declaration order, created once when the
     * enum class initialises.
     */
    public static EnumEntries<WebEntrance> getEntries() {
        return $ENTRIES;
    }

    public final int getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }
}
