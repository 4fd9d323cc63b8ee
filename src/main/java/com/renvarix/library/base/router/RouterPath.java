/*
 * Defines the string route paths used to address screens and fragments, grouped into nested
 * interfaces by feature area. Each group declares a base segment and builds its routes by
 * concatenating it with further segments, sometimes stacking onto another route in the same group.
 * All fields are implicitly public static final compile-time constants, so they can appear
 * wherever a constant expression is required, including annotation values. No state or call order
 * is involved; the values are fixed at compile time.
 */
package com.renvarix.library.base.router;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface RouterPath {

    // Shared screens; for example ROUTE_WEB_VIEW resolves to "/common/webView".
    interface Common {
        String MAIN = "/common";

        String ROUTE_COMMON_IMAGE_PATH = MAIN + "/commonImage";
        String ROUTE_WEB_VIEW = MAIN + "/webView";
    }

    interface Main {
        String MAIN = "/main";

        String ROUTE_MAIN_PATH = MAIN + "/mainAct";
        /**
         * Repeats the "/mainAct" segment as text rather than referencing ROUTE_MAIN_PATH, so the
         * two values only stay aligned if both are edited together.
         */
        String ROUTE_MAIN_3D_PATH = MAIN + "/mainAct/unity";
        String ROUTE_ADD_TEXT = MAIN + "/addText";
        String ROUTE_MAIN_INVITE_DIALOG = MAIN + "/inviteDialog";
    }

    interface Msg {
        String MSG = "/msg";
        /**
         * Resolves to "/msg/mineFrag"; the last segment matches Mine.ROUTE_MINE_PATH but the first
         * segment differs, so the two strings are not equal.
         */
        String ROUTE_MSG_PATH = MSG + "/mineFrag";
    }

    interface Message {
        String MESSAGE = "/message";
        String ROUTE_MESSAGE_PATH = MESSAGE + "/messageFrag";
    }

    // Routes here use one of two bases: MINE alone, or ROUTE_MINE_PATH, which adds "/mineFrag".
    interface Mine {
        String MINE = "/mine";

        String ROUTE_MINE_PATH = MINE + "/mineFrag";
        /**
         * Builds on ROUTE_MINE_PATH, giving "/mine/mineFrag/register"; changing ROUTE_MINE_PATH
         * changes every route derived from it.
         */
        String ROUTE_MINE_REGISTER_PATH = ROUTE_MINE_PATH + "/register";
        String ROUTE_MINE_LOGIN_PATH = ROUTE_MINE_PATH + "/loginByToken";
        String ROUTE_MINE_MY_COLLECTIONS_PATH = ROUTE_MINE_PATH + "/myCollections";
        String ROUTE_MINE_RECORD_PATH = ROUTE_MINE_PATH + "/record";
        String ROUTE_MINE_MY_MATERIAL_PATH = ROUTE_MINE_PATH + "/myMaterial";
        /**
         * Built on MINE directly, so the value is "/mine/vip" with no "/mineFrag" segment.
         */
        String ROUTE_MINE_VIP_PATH = MINE + "/vip";
        String ROUTE_MINE_VIP_PATH2 = MINE + "/vip2";
        String ROUTE_MINE_MORE_SETTING = MINE + "/mineSetting";
        String ROUTE_MINE_ABOUT_US = MINE + "/mineAboutUs";
        String ROUTE_MINE_PRIVATE_SET_PATH = ROUTE_MINE_PATH + "/private/set";
        String ROUTE_MINE_USER_KEFU_PATH = ROUTE_MINE_PATH + "/kefu";
        String ROUTE_MINE_PERSON_PATH = ROUTE_MINE_PATH + "/person";
        String ROUTE_MINE_USER_CANCEL_PATH = ROUTE_MINE_PATH + "/cancel";
        String ROUTE_MINE_USER_FIND_PWD_PATH = ROUTE_MINE_PATH + "/findPassword";

        //位置表
        String ROUTE_MINE_CHECK_RESULT_PATH = ROUTE_MINE_PATH + "/location/check/result";
    }

    interface Home {
        String HOME = "/home";

        String ROUTE_HOME_PATH = HOME + "/homeFrag";

        //素材搜索
        String ROUTE_SEARCH_MATERIAL_PATH = ROUTE_HOME_PATH + "/search/material";

        //查看详情
        String ROUTE_MATERIAL_DETAIL_PATH = ROUTE_HOME_PATH + "/material/detail";
        String ROUTE_HOME_ITEM_PATH = ROUTE_HOME_PATH + "/item";

        //提交订单
        String ROUTE_HOME_SUBMIT_PATH = ROUTE_HOME_PATH + "/location/submit";

        //我的数据
        String ROUTE_HOME_LOCATION_ORDER_PATH = ROUTE_HOME_PATH + "/location/order";

        //建服
        String ROUTE_SUCAI_PKG_DETAIL_PATH = ROUTE_HOME_PATH + "/sucaiPkg/detail";
        /**
         * The "2" and "3" suffixes keep these three values distinct; two identical path strings
         * would address the same route.
         */
        String ROUTE_SUCAI_PKG_DETAIL_PATH2 = ROUTE_HOME_PATH + "/sucaiPkg/detail2";
        String ROUTE_SUCAI_PKG_DETAIL_PATH3 = ROUTE_HOME_PATH + "/sucaiPkg/detail3";

        //建服-支付
        String ROUTE_SUCAI_PKG_BILL_PATH = ROUTE_HOME_PATH + "/sucaiPkg/bill";
    }

    interface Community {
        String COMMUNITY = "/community";

        String ROUTE_COMMUNITY_PATH = COMMUNITY + "/communityFrag";
        String ROUTE_COMMUNITY_CIRCLE_PATH = ROUTE_COMMUNITY_PATH + "/circle";
        String ROUTE_COMMUNITY_EXPERT_PATH = ROUTE_COMMUNITY_PATH + "/expert";
        /**
         * Sits under the live segment as text ("/community/communityFrag/live/china") but is not
         * built from ROUTE_COMMUNITY_LIVE_PATH.
         */
        String ROUTE_COMMUNITY_LIVE_CHINA_PATH = ROUTE_COMMUNITY_PATH + "/live/china";

        String ROUTE_COMMUNITY_LIVE_PATH = ROUTE_COMMUNITY_PATH + "/live";
        String ROUTE_COMMUNITY_LIVE_RECOMMEND_PATH = ROUTE_COMMUNITY_PATH + "/live/recommend";
    }

    interface Order {
        String ORDER = "/order";

        /**
         * Every route in this group hangs directly off ORDER, so nesting is expressed only in the
         * string, such as "/order/submit/pay".
         */
        String ROUTE_ORDER_SUBMIT_PATH = ORDER + "/submit";
        String ROUTE_ORDER_SUBMIT_PAY_PATH = ORDER + "/submit/pay";
        String ROUTE_ORDER_RESELL_REFUND_PAY_PATH = ORDER + "/resell/refund";

        String ROUTE_ORDER_RESELL_REFUND_PAY_GIVE_PATH = ORDER + "/resell/refund/give";
        String ROUTE_ORDER_SUBMIT_EXPERT_PATH = ORDER + "/submit/experts";
    }

    interface Document {
        String DOCUMENT = "/document";

        String ROUTE_DOCUMENT_PATH = DOCUMENT + "/documentFrag";
        String ROUTE_DOCUMENT_SEARCH_PATH = DOCUMENT + "/documentSearch";
        /**
         * Nested under the fragment route ("/document/documentFrag/itemFrag"), whereas the search
         * route is built on DOCUMENT alone.
         */
        String ROUTE_DOCUMENT_ITEM_PATH = ROUTE_DOCUMENT_PATH + "/itemFrag";
    }

    /**
     * 视频
     */
    interface VideoContent {
        String VIDEO = "/video";

        String ROUTE_VIDEO_CONTENT = VIDEO + "/content";
    }

    interface Tool {
        String TOOL = "/tool";

        /**
         * Base for every route in this group; for example ROUTE_VIDEO_MD5_ACTIVITY resolves to
         * "/tool/createFrag/video/md5/activity".
         */
        String ROUTE_CREATE_PATH = TOOL + "/createFrag";
        //视频下载
        String ROUTE_VIDEO_DOWNLOAD_ACTIVITY = ROUTE_CREATE_PATH + "/videoDownload";
        String ROUTE_VIDEO_DOWNLOAD_ALL_ACTIVITY = ROUTE_CREATE_PATH + "/videoDownload/all";
        /**
         * Resolves to "/tool/createFrag/videoDownload/all/result".
         */
        String ROUTE_VIDEO_DOWNLOAD_ALL_RESULT_ACTIVITY = ROUTE_CREATE_PATH + "/videoDownload/all/result";
        String ROUTE_VIDEO_DOWNLOAD_NET_ACTIVITY = ROUTE_CREATE_PATH + "/videoDownload/net";

        //素材检测
        String ROUTE_MATERIAL_RESULT_ACTIVITY = ROUTE_CREATE_PATH + "/material/result";
        String ROUTE_MATERIAL_RESULT_FRAGMENT = ROUTE_CREATE_PATH + "/material/result/fragment";

        //制作
        //更换图片
        String ROUTE_CREATE_IMAGE_ACTIVITY = ROUTE_CREATE_PATH + "/imageCreate";
        String ROUTE_CREATE_CHANGE_IMAGE_ACTIVITY = ROUTE_CREATE_PATH + "/imageChange";

        //视频转文档
        String ROUTE_VIDEO_DOC_ACTIVITY = ROUTE_CREATE_PATH + "/video/doc";
        String ROUTE_VIDEO_DOC_FRAGMENT = ROUTE_CREATE_PATH + "/video/doc/fragment";
        String ROUTE_VIDEO_DOC_IMG_ACTIVITY = ROUTE_CREATE_PATH + "/video/doc/img";

        //视频MD5
        String ROUTE_VIDEO_MD5_ACTIVITY = ROUTE_CREATE_PATH + "/video/md5/activity";
    }

    // Written as full literals with different first segments, "/login" and "/auth", instead of
    // sharing one group base.
    interface Features {
        String ROUTE_AUTH = "/login/qrcode";
        String ROUTE_AUTH_RESULT = "/auth/result";
    }

    /**
     * 图片库
     */
    interface Image {
        String IMAGE = "/image";
        /**
         * Resolves to "/image/preview".
         */
        String ROUTE_IMAGES_PREVIEW = IMAGE + "/preview";
    }
}
