package net.branovio.im.core.bean;

/**
 * Holder for the message-type enum shared by the chat protocol. It has only static members, and
 * the private constructor below keeps it from being instantiated.
 */
public final class Constants {
    /**
     * Private so that nothing can create an instance; every member is static or a nested type.
     */
    private Constants() {
    }

    public enum MessageType implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         * 文本
         * </pre>
         *
         * <code>MSG_TYPE_TEXT = 0;</code>
         */
        MSG_TYPE_TEXT(0),
        /**
         * <code>MSG_TYPE_VIDEO = 1;</code>
         */
        MSG_TYPE_VIDEO(1),
        /**
         * <code>MSG_TYPE_PIC = 2;</code>
         */
        MSG_TYPE_PIC(2),
        /**
         * <code>MSG_TYPE_EXPRESSION = 3;</code>
         */
        MSG_TYPE_EXPRESSION(3),
        /**
         * <code>MSG_TYPE_FILE = 4;</code>
         */
        MSG_TYPE_FILE(4),
        /**
         * <code>MSG_TYPE_RADIO = 5;</code>
         */
        MSG_TYPE_RADIO(5),
        /**
         * <code>MSG_TYPE_MESSAGE = 6;</code>
         */
        MSG_TYPE_MESSAGE(6),
        /**
         * <code>MSG_TYPE_POSITION = 7;</code>
         */
        MSG_TYPE_POSITION(7),
        /**
         * <pre>
         *座席转移坐席
         * </pre>
         *
         * <code>MSG_TYPE_SEAT_TRANSFER_SEAT = 101;</code>
         */
        MSG_TYPE_SEAT_TRANSFER_SEAT(101),
        /**
         * <pre>
         *转移技能组
         * </pre>
         *
         * <code>MSG_TYPE_SEAT_TRANSFER_GROUP = 102;</code>
         */
        MSG_TYPE_SEAT_TRANSFER_GROUP(102),
        /**
         * <pre>
         *邀请访客评价
         * </pre>
         *
         * <code>MSG_TYPE_REMARK_NOTIFY = 103;</code>
         */
        MSG_TYPE_REMARK_NOTIFY(103),
        /**
         * <pre>
         *评价内容
         * </pre>
         *
         * <code>MSG_TYPE_REMARK_CONTENT = 104;</code>
         */
        MSG_TYPE_REMARK_CONTENT(104),
        /**
         * <pre>
         *座席通知前端弹出窗口留言
         * </pre>
         *
         * <code>MSG_TYPE_LEAVE_MSG_CONT = 105;</code>
         */
        MSG_TYPE_LEAVE_MSG_CONT(105),
        /**
         * <pre>
         *座席主动断开
         * </pre>
         *
         * <code>MSG_TYPE_ENDPOINT_BREAK = 106;</code>
         */
        MSG_TYPE_ENDPOINT_BREAK(106),
        /**
         * <pre>
         *座席登出
         * </pre>
         *
         * <code>MSG_TYPE_SEAT_LOGOUT = 107;</code>
         */
        MSG_TYPE_SEAT_LOGOUT(107),
        /**
         * <pre>
         * 示忙
         * </pre>
         *
         * <code>MSG_TYPE_SEAT_TO_BUSY = 108;</code>
         */
        MSG_TYPE_SEAT_TO_BUSY(108),
        /**
         * <pre>
         * 示闲
         * </pre>
         *
         * <code>MSG_TYPE_SEAT_TO_FREE = 109;</code>
         */
        MSG_TYPE_SEAT_TO_FREE(109),
        /**
         * <pre>
         *选择导航
         * </pre>
         *
         * <code>MSG_TYPE_CHOOSE_NAVI = 116;</code>
         */
        MSG_TYPE_CHOOSE_NAVI(116),
        /**
         * <pre>
         *网页导航
         * </pre>
         *
         * <code>MSG_TYPE_SEND_FROM = 118;</code>
         */
        MSG_TYPE_SEND_FROM(118),
        /**
         * <pre>
         * 排队时发送消息
         * </pre>
         *
         * <code>MSG_TYPE_QUEUE_TO_MESSAGE = 121;</code>
         */
        MSG_TYPE_QUEUE_TO_MESSAGE(121),
        /**
         * <pre>
         *座席没回复
         * </pre>
         *
         * <code>MSG_TYPE_NO_RESP = 122;</code>
         */
        MSG_TYPE_NO_RESP(122),
        /**
         * <pre>
         * 推送访问路径
         * </pre>
         *
         * <code>MSG_TYPE_USER_PUSH_VIEW_HISTORY = 123;</code>
         */
        MSG_TYPE_USER_PUSH_VIEW_HISTORY(123),
        /**
         * <pre>
         * 转人工
         * </pre>
         *
         * <code>MSG_TYPE_TRANSFER_ARTIFICIAL = 126;</code>
         */
        MSG_TYPE_TRANSFER_ARTIFICIAL(126),
        /**
         * <pre>
         * 用户发禁止词消息
         * </pre>
         *
         * <code>MSG_TYPE_FOBINDEN_WORDS = 128;</code>
         */
        MSG_TYPE_FOBINDEN_WORDS(128),
        /**
         * <pre>
         *座席访客发消息实时显示
         * </pre>
         *
         * <code>MSG_TYPE_SEND_CONTENT_REAL_TIME_DISPLAY = 129;</code>
         */
        MSG_TYPE_SEND_CONTENT_REAL_TIME_DISPLAY(129),
        /**
         * <pre>
         * 发起主动会话
         * </pre>
         *
         * <code>MSG_TYPE_AGENT_ACTIVE_CHAT = 135;</code>
         */
        MSG_TYPE_AGENT_ACTIVE_CHAT(135),
        /**
         * <pre>
         * 收到微信失败
         * </pre>
         *
         * <code>MSG_TYPE_WECHAT_FAIL = 136;</code>
         */
        MSG_TYPE_WECHAT_FAIL(136),
        /**
         * <pre>
         * 小程序用户信息
         * </pre>
         *
         * <code>MSG_TYPE_APPLET_USER_INFO = 137;</code>
         */
        MSG_TYPE_APPLET_USER_INFO(137),
        /**
         * <pre>
         * 座席获取通话列表
         * </pre>
         *
         * <code>MSG_TYPE_SEAT_SESSION_LIST = 1001;</code>
         */
        MSG_TYPE_SEAT_SESSION_LIST(1001),
        /**
         * <pre>
         * 座席获取历史记录列表
         * </pre>
         *
         * <code>MSG_TYPE_SEAT_HISTORY_LIST = 1002;</code>
         */
        MSG_TYPE_SEAT_HISTORY_LIST(1002),
        /**
         * <pre>
         * 获取在线座席组
         * </pre>
         *
         * <code>MSG_TYPE_ONLINE_SEAT_GROUP = 1003;</code>
         */
        MSG_TYPE_ONLINE_SEAT_GROUP(1003),
        /**
         * <pre>
         * 获取在线座席列表
         * </pre>
         *
         * <code>MSG_TYPE_ONLINE_SEAT_LIST = 1004;</code>
         */
        MSG_TYPE_ONLINE_SEAT_LIST(1004),
        /**
         * <pre>
         * 根据坐席或用户id获取会话内容
         * </pre>
         *
         * <code>MSG_TYPE_SELECT_SESSION_CONTETN = 1005;</code>
         */
        MSG_TYPE_SELECT_SESSION_CONTETN(1005),
        /**
         * <pre>
         * 获取oss图片下载key
         * </pre>
         *
         * <code>MSG_TYPE_GET_OSS_KEY = 1006;</code>
         */
        MSG_TYPE_GET_OSS_KEY(1006),
        /**
         * <pre>
         * 获取用户接入信息
         * </pre>
         *
         * <code>MSG_TYPE_GET_USER_FROM = 1007;</code>
         */
        MSG_TYPE_GET_USER_FROM(1007),
        /**
         * <pre>
         * 获取当前座席所在tab标签
         * </pre>
         *
         * <code>MSG_TYPE_GET_TAB = 1008;</code>
         */
        MSG_TYPE_GET_TAB(1008),
        /**
         * <pre>
         * 座席切换tab选项卡
         * </pre>
         *
         * <code>MSG_TYPE_UPDATE_TAB_FIELD_AGENT = 1009;</code>
         */
        MSG_TYPE_UPDATE_TAB_FIELD_AGENT(1009),
        /**
         * <pre>
         * 整理会话内容
         * </pre>
         *
         * <code>MSG_TYPE_GET_SERVICE_SUMMARY = 1010;</code>
         */
        MSG_TYPE_GET_SERVICE_SUMMARY(1010),
        /**
         * <pre>
         * 座席开始整理会话内容
         * </pre>
         *
         * <code>MSG_TYPE_UPDATE_SERVICE_SUMMARY_CONTENT = 1011;</code>
         */
        MSG_TYPE_UPDATE_SERVICE_SUMMARY_CONTENT(1011),
        /**
         * <pre>
         * 座席将要接待的会话改为本次会话
         * </pre>
         *
         * <code>MSG_TYPE_SET_CURRENT_SESSION = 1012;</code>
         */
        MSG_TYPE_SET_CURRENT_SESSION(1012),
        /**
         * <pre>
         * 系统消息
         * </pre>
         *
         * <code>MSG_TYPE_SYS_NOTIFY = 201;</code>
         */
        MSG_TYPE_SYS_NOTIFY(201),
        /**
         * <pre>
         *排队超时
         * </pre>
         *
         * <code>MSG_TYPE_ENQUEUE_TIMEOUT = 202;</code>
         */
        MSG_TYPE_ENQUEUE_TIMEOUT(202),
        /**
         * <code>MSG_TYPE_REMARK_CONF = 203;</code>
         */
        MSG_TYPE_REMARK_CONF(203),
        /**
         * <pre>
         *用户未回复通知
         * </pre>
         *
         * <code>MSG_TYPE_USER_NO_RESP_NOTIFY = 204;</code>
         */
        MSG_TYPE_USER_NO_RESP_NOTIFY(204),
        /**
         * <pre>
         *座席未回复通知
         * </pre>
         *
         * <code>MSG_TYPE_SEAT_NO_RESP_NOTIFY = 205;</code>
         */
        MSG_TYPE_SEAT_NO_RESP_NOTIFY(205),
        /**
         * <pre>
         *用户长时间未回复超时断开
         * </pre>
         *
         * <code>MSG_TYPE_USER_TIMEOUT_BREAK = 206;</code>
         */
        MSG_TYPE_USER_TIMEOUT_BREAK(206),
        /**
         * <pre>
         * 错误提示
         * </pre>
         *
         * <code>MSG_TYPE_WRONG_TIPS = 207;</code>
         */
        MSG_TYPE_WRONG_TIPS(207),
        /**
         * <pre>
         * 操作成功
         * </pre>
         *
         * <code>MSG_TYPE_OPERATION_SUC = 208;</code>
         */
        MSG_TYPE_OPERATION_SUC(208),
        /**
         * <pre>
         * 座席获取通话列表
         * </pre>
         *
         * <code>MSG_TYPE_SEAT_GET_SESSION_LIST = 209;</code>
         */
        MSG_TYPE_SEAT_GET_SESSION_LIST(209),
        /**
         * <pre>
         * 座席获取历史记录列表
         * </pre>
         *
         * <code>MSG_TYPE_SEAT_GET_HISTORY_LIST = 210;</code>
         */
        MSG_TYPE_SEAT_GET_HISTORY_LIST(210),
        /**
         * <pre>
         * 获取在线座席组
         * </pre>
         *
         * <code>MSG_TYPE_GET_ONLINE_SEAT_GROUP = 211;</code>
         */
        MSG_TYPE_GET_ONLINE_SEAT_GROUP(211),
        /**
         * <pre>
         * 获取在线座席列表
         * </pre>
         *
         * <code>MSG_TYPE_GET_ONLINE_SEAT_LIST = 212;</code>
         */
        MSG_TYPE_GET_ONLINE_SEAT_LIST(212),
        /**
         * <pre>
         * 新的会话来临
         * </pre>
         *
         * <code>MSG_TYPE_NEW_SESSION = 213;</code>
         */
        MSG_TYPE_NEW_SESSION(213),
        /**
         * <pre>
         * 导航数据
         * </pre>
         *
         * <code>MSG_TYPE_NAVI_LIST = 214;</code>
         */
        MSG_TYPE_NAVI_LIST(214),
        /**
         * <pre>
         * 历史数据
         * </pre>
         *
         * <code>MSG_TYPE_LEAVE_MESSAGE = 215;</code>
         */
        MSG_TYPE_LEAVE_MESSAGE(215),
        /**
         * <pre>
         * 会话内容
         * </pre>
         *
         * <code>MSG_TYPE_SESSION_CONTENT = 216;</code>
         */
        MSG_TYPE_SESSION_CONTENT(216),
        /**
         * <pre>
         * oss图片下载key
         * </pre>
         *
         * <code>MSG_TYPE_OSS_KEY = 217;</code>
         */
        MSG_TYPE_OSS_KEY(217),
        /**
         * <code>MSG_TYPE_AVATAR_NAME = 218;</code>
         */
        MSG_TYPE_AVATAR_NAME(218),
        /**
         * <pre>
         * 用户链接信息
         * </pre>
         *
         * <code>MSG_TYPE_USER_FROM = 219;</code>
         */
        MSG_TYPE_USER_FROM(219),
        /**
         * <pre>
         * 告诉访客座席已下线
         * </pre>
         *
         * <code>MSG_TYPE_USER_OFFLINE = 220;</code>
         */
        MSG_TYPE_USER_OFFLINE(220),
        /**
         * <pre>
         * 设置座席状态后通知座席
         * </pre>
         *
         * <code>MSG_TYPE_NOTIFY_SEAT_STATUS = 221;</code>
         */
        MSG_TYPE_NOTIFY_SEAT_STATUS(221),
        /**
         * <pre>
         * 排队中分配到座席
         * </pre>
         *
         * <code>MSG_TYPE_CONN_WINTH_SEAT = 222;</code>
         */
        MSG_TYPE_CONN_WINTH_SEAT(222),
        /**
         * <pre>
         * 通知访客刷新路由缓存
         * </pre>
         *
         * <code>MSG_TYPE_REFRESH_ROUTE = 223;</code>
         */
        MSG_TYPE_REFRESH_ROUTE(223),
        /**
         * <pre>
         * 已评价
         * </pre>
         *
         * <code>MSG_TYPE_ALREADY_REMARK = 224;</code>
         */
        MSG_TYPE_ALREADY_REMARK(224),
        /**
         * <pre>
         * 坐席并发量超限, 不能接待新客户
         * </pre>
         *
         * <code>MSG_TYPE_MAX_CAPACITY = 225;</code>
         */
        MSG_TYPE_MAX_CAPACITY(225),
        /**
         * <code>MSG_TYPE_FORCE_CHANGE_STATUS = 226;</code>
         */
        MSG_TYPE_FORCE_CHANGE_STATUS(226),
        /**
         * <pre>
         * 通知前端推送排队刷新toast
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_CUR_NUM_TOAST = 227;</code>
         */
        MSG_TYPE_PUSH_CUR_NUM_TOAST(227),
        /**
         * <pre>
         * 通知前端推送评价数据
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_REMARK_INFO = 228;</code>
         */
        MSG_TYPE_PUSH_REMARK_INFO(228),
        /**
         * <pre>
         * 通知用户自动解除排队逻辑
         * </pre>
         *
         * <code>MSG_TYPE_WAIT_IN_QUEUE = 229;</code>
         */
        MSG_TYPE_WAIT_IN_QUEUE(229),
        /**
         * <pre>
         * 通知前端推送无响应配置信息
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_NO_RESP_CONFIG = 230;</code>
         */
        MSG_TYPE_PUSH_NO_RESP_CONFIG(230),
        /**
         * <pre>
         * 评价数据回传给用户通知
         * </pre>
         *
         * <code>MSG_TYPE_REVERT_MARK_TO_USER = 231;</code>
         */
        MSG_TYPE_REVERT_MARK_TO_USER(231),
        /**
         * <pre>
         * 通知前端推送访问历史
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_VIEW_HITTORY_TO_AGENT = 232;</code>
         */
        MSG_TYPE_PUSH_VIEW_HITTORY_TO_AGENT(232),
        /**
         * <pre>
         * 推送工单创建成功的卡片
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_DEAL_PHOTO = 233;</code>
         */
        MSG_TYPE_PUSH_DEAL_PHOTO(233),
        /**
         * <pre>
         * 座席回复消息推送提示语
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_FORBIDDEN_WORDS = 234;</code>
         */
        MSG_TYPE_PUSH_FORBIDDEN_WORDS(234),
        /**
         * <pre>
         * 通知前端推送排队提示信息
         * </pre>
         *
         * <code>MSG_TYPE_QUEUING_HINT_TO_AGENT = 235;</code>
         */
        MSG_TYPE_QUEUING_HINT_TO_AGENT(235),
        /**
         * <pre>
         * 通知前端推送接收到用户发消息实时显示
         * </pre>
         *
         * <code>MSG_TYPE_RECEIVE_CONTENT_REAL_TIME_DISPLAY = 236;</code>
         */
        MSG_TYPE_RECEIVE_CONTENT_REAL_TIME_DISPLAY(236),
        /**
         * <pre>
         * 推送tab标签信息给前端
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_TAB_INFO = 237;</code>
         */
        MSG_TYPE_PUSH_TAB_INFO(237),
        /**
         * <pre>
         * 推送整理会话内容信息给前端
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_SERVICE_SUMMARY = 238;</code>
         */
        MSG_TYPE_PUSH_SERVICE_SUMMARY(238),
        /**
         * <pre>
         * 座席修改整理会话的情况是否成功
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_UPDATE_SERVICE_SUMMARY_CONTENT = 239;</code>
         */
        MSG_TYPE_PUSH_UPDATE_SERVICE_SUMMARY_CONTENT(239),
        /**
         * <pre>
         * 是否已经整理过会话内容的回复信息
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_QUERY_SERVICE_SUMMARY_CONTENT = 240;</code>
         */
        MSG_TYPE_PUSH_QUERY_SERVICE_SUMMARY_CONTENT(240),
        /**
         * <pre>
         * 回报座席切换tab选项卡结果
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_TAB_FIELD_AGENT = 241;</code>
         */
        MSG_TYPE_PUSH_TAB_FIELD_AGENT(241),
        /**
         * <pre>
         * 推送超过间隔发言时间
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_REMIND_SERVICE_SUMMARY = 242;</code>
         */
        MSG_TYPE_PUSH_REMIND_SERVICE_SUMMARY(242),
        /**
         * <pre>
         * 发起主动会话是否成功的回复信息
         * </pre>
         *
         * <code>MSG_TYPE_AGENT_ACTIVE_CHAT_ACK = 243;</code>
         */
        MSG_TYPE_AGENT_ACTIVE_CHAT_ACK(243),
        /**
         * <pre>
         * 返回微信失败消息是否成功
         * </pre>
         *
         * <code>MSG_TYPE_WECHAT_FAIL_ACK = 244;</code>
         */
        MSG_TYPE_WECHAT_FAIL_ACK(244),
        /**
         * <pre>
         * 后台人工组长通知座席状态
         * </pre>
         *
         * <code>MSG_TYPE_AGENT_STATUS_INFO = 245;</code>
         */
        MSG_TYPE_AGENT_STATUS_INFO(245),
        /**
         * <pre>
         * 失败提示
         * </pre>
         *
         * <code>MSG_TYPE_FAILURE_HINT = 246;</code>
         */
        MSG_TYPE_FAILURE_HINT(246),
        /**
         * Placeholder with no case in forNumber, so forNumber(-1) returns null rather than this
         * constant. Its getNumber() returns -1 because the shown getter simply returns the stored
         * value. It is the 87th constant (ordinal 86), so values().length is one more than the 86
         * numbers forNumber can resolve.
         */
        UNRECOGNIZED(-1),
        /**
         * The lone semicolon ends the constant list so that the fields and methods below can
         * follow.
         */
        ;

        /**
         * <pre>
         * 文本
         * </pre>
         *
         * <code>MSG_TYPE_TEXT = 0;</code>
         */
        public static final int MSG_TYPE_TEXT_VALUE = 0;
        /**
         * <code>MSG_TYPE_VIDEO = 1;</code>
         */
        public static final int MSG_TYPE_VIDEO_VALUE = 1;
        /**
         * <code>MSG_TYPE_PIC = 2;</code>
         */
        public static final int MSG_TYPE_PIC_VALUE = 2;
        /**
         * <code>MSG_TYPE_EXPRESSION = 3;</code>
         */
        public static final int MSG_TYPE_EXPRESSION_VALUE = 3;
        /**
         * <code>MSG_TYPE_FILE = 4;</code>
         */
        public static final int MSG_TYPE_FILE_VALUE = 4;
        /**
         * <code>MSG_TYPE_RADIO = 5;</code>
         */
        public static final int MSG_TYPE_RADIO_VALUE = 5;
        /**
         * <code>MSG_TYPE_MESSAGE = 6;</code>
         */
        public static final int MSG_TYPE_MESSAGE_VALUE = 6;
        /**
         * <code>MSG_TYPE_POSITION = 7;</code>
         */
        public static final int MSG_TYPE_POSITION_VALUE = 7;
        /**
         * <pre>
         *座席转移坐席
         * </pre>
         *
         * <code>MSG_TYPE_SEAT_TRANSFER_SEAT = 101;</code>
         */
        public static final int MSG_TYPE_SEAT_TRANSFER_SEAT_VALUE = 101;
        /**
         * <pre>
         *转移技能组
         * </pre>
         *
         * <code>MSG_TYPE_SEAT_TRANSFER_GROUP = 102;</code>
         */
        public static final int MSG_TYPE_SEAT_TRANSFER_GROUP_VALUE = 102;
        /**
         * <pre>
         *邀请访客评价
         * </pre>
         *
         * <code>MSG_TYPE_REMARK_NOTIFY = 103;</code>
         */
        public static final int MSG_TYPE_REMARK_NOTIFY_VALUE = 103;
        /**
         * <pre>
         *评价内容
         * </pre>
         *
         * <code>MSG_TYPE_REMARK_CONTENT = 104;</code>
         */
        public static final int MSG_TYPE_REMARK_CONTENT_VALUE = 104;
        /**
         * <pre>
         *座席通知前端弹出窗口留言
         * </pre>
         *
         * <code>MSG_TYPE_LEAVE_MSG_CONT = 105;</code>
         */
        public static final int MSG_TYPE_LEAVE_MSG_CONT_VALUE = 105;
        /**
         * <pre>
         *座席主动断开
         * </pre>
         *
         * <code>MSG_TYPE_ENDPOINT_BREAK = 106;</code>
         */
        public static final int MSG_TYPE_ENDPOINT_BREAK_VALUE = 106;
        /**
         * <pre>
         *座席登出
         * </pre>
         *
         * <code>MSG_TYPE_SEAT_LOGOUT = 107;</code>
         */
        public static final int MSG_TYPE_SEAT_LOGOUT_VALUE = 107;
        /**
         * <pre>
         * 示忙
         * </pre>
         *
         * <code>MSG_TYPE_SEAT_TO_BUSY = 108;</code>
         */
        public static final int MSG_TYPE_SEAT_TO_BUSY_VALUE = 108;
        /**
         * <pre>
         * 示闲
         * </pre>
         *
         * <code>MSG_TYPE_SEAT_TO_FREE = 109;</code>
         */
        public static final int MSG_TYPE_SEAT_TO_FREE_VALUE = 109;
        /**
         * <pre>
         *选择导航
         * </pre>
         *
         * <code>MSG_TYPE_CHOOSE_NAVI = 116;</code>
         */
        public static final int MSG_TYPE_CHOOSE_NAVI_VALUE = 116;
        /**
         * <pre>
         *网页导航
         * </pre>
         *
         * <code>MSG_TYPE_SEND_FROM = 118;</code>
         */
        public static final int MSG_TYPE_SEND_FROM_VALUE = 118;
        /**
         * <pre>
         * 排队时发送消息
         * </pre>
         *
         * <code>MSG_TYPE_QUEUE_TO_MESSAGE = 121;</code>
         */
        public static final int MSG_TYPE_QUEUE_TO_MESSAGE_VALUE = 121;
        /**
         * <pre>
         *座席没回复
         * </pre>
         *
         * <code>MSG_TYPE_NO_RESP = 122;</code>
         */
        public static final int MSG_TYPE_NO_RESP_VALUE = 122;
        /**
         * <pre>
         * 推送访问路径
         * </pre>
         *
         * <code>MSG_TYPE_USER_PUSH_VIEW_HISTORY = 123;</code>
         */
        public static final int MSG_TYPE_USER_PUSH_VIEW_HISTORY_VALUE = 123;
        /**
         * <pre>
         * 转人工
         * </pre>
         *
         * <code>MSG_TYPE_TRANSFER_ARTIFICIAL = 126;</code>
         */
        public static final int MSG_TYPE_TRANSFER_ARTIFICIAL_VALUE = 126;
        /**
         * <pre>
         * 用户发禁止词消息
         * </pre>
         *
         * <code>MSG_TYPE_FOBINDEN_WORDS = 128;</code>
         */
        public static final int MSG_TYPE_FOBINDEN_WORDS_VALUE = 128;
        /**
         * <pre>
         *座席访客发消息实时显示
         * </pre>
         *
         * <code>MSG_TYPE_SEND_CONTENT_REAL_TIME_DISPLAY = 129;</code>
         */
        public static final int MSG_TYPE_SEND_CONTENT_REAL_TIME_DISPLAY_VALUE = 129;
        /**
         * <pre>
         * 发起主动会话
         * </pre>
         *
         * <code>MSG_TYPE_AGENT_ACTIVE_CHAT = 135;</code>
         */
        public static final int MSG_TYPE_AGENT_ACTIVE_CHAT_VALUE = 135;
        /**
         * <pre>
         * 收到微信失败
         * </pre>
         *
         * <code>MSG_TYPE_WECHAT_FAIL = 136;</code>
         */
        public static final int MSG_TYPE_WECHAT_FAIL_VALUE = 136;
        /**
         * <pre>
         * 小程序用户信息
         * </pre>
         *
         * <code>MSG_TYPE_APPLET_USER_INFO = 137;</code>
         */
        public static final int MSG_TYPE_APPLET_USER_INFO_VALUE = 137;
        /**
         * <pre>
         * 座席获取通话列表
         * </pre>
         *
         * <code>MSG_TYPE_SEAT_SESSION_LIST = 1001;</code>
         */
        public static final int MSG_TYPE_SEAT_SESSION_LIST_VALUE = 1001;
        /**
         * <pre>
         * 座席获取历史记录列表
         * </pre>
         *
         * <code>MSG_TYPE_SEAT_HISTORY_LIST = 1002;</code>
         */
        public static final int MSG_TYPE_SEAT_HISTORY_LIST_VALUE = 1002;
        /**
         * <pre>
         * 获取在线座席组
         * </pre>
         *
         * <code>MSG_TYPE_ONLINE_SEAT_GROUP = 1003;</code>
         */
        public static final int MSG_TYPE_ONLINE_SEAT_GROUP_VALUE = 1003;
        /**
         * <pre>
         * 获取在线座席列表
         * </pre>
         *
         * <code>MSG_TYPE_ONLINE_SEAT_LIST = 1004;</code>
         */
        public static final int MSG_TYPE_ONLINE_SEAT_LIST_VALUE = 1004;
        /**
         * <pre>
         * 根据坐席或用户id获取会话内容
         * </pre>
         *
         * <code>MSG_TYPE_SELECT_SESSION_CONTETN = 1005;</code>
         */
        public static final int MSG_TYPE_SELECT_SESSION_CONTETN_VALUE = 1005;
        /**
         * <pre>
         * 获取oss图片下载key
         * </pre>
         *
         * <code>MSG_TYPE_GET_OSS_KEY = 1006;</code>
         */
        public static final int MSG_TYPE_GET_OSS_KEY_VALUE = 1006;
        /**
         * <pre>
         * 获取用户接入信息
         * </pre>
         *
         * <code>MSG_TYPE_GET_USER_FROM = 1007;</code>
         */
        public static final int MSG_TYPE_GET_USER_FROM_VALUE = 1007;
        /**
         * <pre>
         * 获取当前座席所在tab标签
         * </pre>
         *
         * <code>MSG_TYPE_GET_TAB = 1008;</code>
         */
        public static final int MSG_TYPE_GET_TAB_VALUE = 1008;
        /**
         * <pre>
         * 座席切换tab选项卡
         * </pre>
         *
         * <code>MSG_TYPE_UPDATE_TAB_FIELD_AGENT = 1009;</code>
         */
        public static final int MSG_TYPE_UPDATE_TAB_FIELD_AGENT_VALUE = 1009;
        /**
         * <pre>
         * 整理会话内容
         * </pre>
         *
         * <code>MSG_TYPE_GET_SERVICE_SUMMARY = 1010;</code>
         */
        public static final int MSG_TYPE_GET_SERVICE_SUMMARY_VALUE = 1010;
        /**
         * <pre>
         * 座席开始整理会话内容
         * </pre>
         *
         * <code>MSG_TYPE_UPDATE_SERVICE_SUMMARY_CONTENT = 1011;</code>
         */
        public static final int MSG_TYPE_UPDATE_SERVICE_SUMMARY_CONTENT_VALUE = 1011;
        /**
         * <pre>
         * 座席将要接待的会话改为本次会话
         * </pre>
         *
         * <code>MSG_TYPE_SET_CURRENT_SESSION = 1012;</code>
         */
        public static final int MSG_TYPE_SET_CURRENT_SESSION_VALUE = 1012;
        /**
         * <pre>
         * 系统消息
         * </pre>
         *
         * <code>MSG_TYPE_SYS_NOTIFY = 201;</code>
         */
        public static final int MSG_TYPE_SYS_NOTIFY_VALUE = 201;
        /**
         * <pre>
         *排队超时
         * </pre>
         *
         * <code>MSG_TYPE_ENQUEUE_TIMEOUT = 202;</code>
         */
        public static final int MSG_TYPE_ENQUEUE_TIMEOUT_VALUE = 202;
        /**
         * <code>MSG_TYPE_REMARK_CONF = 203;</code>
         */
        public static final int MSG_TYPE_REMARK_CONF_VALUE = 203;
        /**
         * <pre>
         *用户未回复通知
         * </pre>
         *
         * <code>MSG_TYPE_USER_NO_RESP_NOTIFY = 204;</code>
         */
        public static final int MSG_TYPE_USER_NO_RESP_NOTIFY_VALUE = 204;
        /**
         * <pre>
         *座席未回复通知
         * </pre>
         *
         * <code>MSG_TYPE_SEAT_NO_RESP_NOTIFY = 205;</code>
         */
        public static final int MSG_TYPE_SEAT_NO_RESP_NOTIFY_VALUE = 205;
        /**
         * <pre>
         *用户长时间未回复超时断开
         * </pre>
         *
         * <code>MSG_TYPE_USER_TIMEOUT_BREAK = 206;</code>
         */
        public static final int MSG_TYPE_USER_TIMEOUT_BREAK_VALUE = 206;
        /**
         * <pre>
         * 错误提示
         * </pre>
         *
         * <code>MSG_TYPE_WRONG_TIPS = 207;</code>
         */
        public static final int MSG_TYPE_WRONG_TIPS_VALUE = 207;
        /**
         * <pre>
         * 操作成功
         * </pre>
         *
         * <code>MSG_TYPE_OPERATION_SUC = 208;</code>
         */
        public static final int MSG_TYPE_OPERATION_SUC_VALUE = 208;
        /**
         * <pre>
         * 座席获取通话列表
         * </pre>
         *
         * <code>MSG_TYPE_SEAT_GET_SESSION_LIST = 209;</code>
         */
        public static final int MSG_TYPE_SEAT_GET_SESSION_LIST_VALUE = 209;
        /**
         * <pre>
         * 座席获取历史记录列表
         * </pre>
         *
         * <code>MSG_TYPE_SEAT_GET_HISTORY_LIST = 210;</code>
         */
        public static final int MSG_TYPE_SEAT_GET_HISTORY_LIST_VALUE = 210;
        /**
         * <pre>
         * 获取在线座席组
         * </pre>
         *
         * <code>MSG_TYPE_GET_ONLINE_SEAT_GROUP = 211;</code>
         */
        public static final int MSG_TYPE_GET_ONLINE_SEAT_GROUP_VALUE = 211;
        /**
         * <pre>
         * 获取在线座席列表
         * </pre>
         *
         * <code>MSG_TYPE_GET_ONLINE_SEAT_LIST = 212;</code>
         */
        public static final int MSG_TYPE_GET_ONLINE_SEAT_LIST_VALUE = 212;
        /**
         * <pre>
         * 新的会话来临
         * </pre>
         *
         * <code>MSG_TYPE_NEW_SESSION = 213;</code>
         */
        public static final int MSG_TYPE_NEW_SESSION_VALUE = 213;
        /**
         * <pre>
         * 导航数据
         * </pre>
         *
         * <code>MSG_TYPE_NAVI_LIST = 214;</code>
         */
        public static final int MSG_TYPE_NAVI_LIST_VALUE = 214;
        /**
         * <pre>
         * 历史数据
         * </pre>
         *
         * <code>MSG_TYPE_LEAVE_MESSAGE = 215;</code>
         */
        public static final int MSG_TYPE_LEAVE_MESSAGE_VALUE = 215;
        /**
         * <pre>
         * 会话内容
         * </pre>
         *
         * <code>MSG_TYPE_SESSION_CONTENT = 216;</code>
         */
        public static final int MSG_TYPE_SESSION_CONTENT_VALUE = 216;
        /**
         * <pre>
         * oss图片下载key
         * </pre>
         *
         * <code>MSG_TYPE_OSS_KEY = 217;</code>
         */
        public static final int MSG_TYPE_OSS_KEY_VALUE = 217;
        /**
         * <code>MSG_TYPE_AVATAR_NAME = 218;</code>
         */
        public static final int MSG_TYPE_AVATAR_NAME_VALUE = 218;
        /**
         * <pre>
         * 用户链接信息
         * </pre>
         *
         * <code>MSG_TYPE_USER_FROM = 219;</code>
         */
        public static final int MSG_TYPE_USER_FROM_VALUE = 219;
        /**
         * <pre>
         * 告诉访客座席已下线
         * </pre>
         *
         * <code>MSG_TYPE_USER_OFFLINE = 220;</code>
         */
        public static final int MSG_TYPE_USER_OFFLINE_VALUE = 220;
        /**
         * <pre>
         * 设置座席状态后通知座席
         * </pre>
         *
         * <code>MSG_TYPE_NOTIFY_SEAT_STATUS = 221;</code>
         */
        public static final int MSG_TYPE_NOTIFY_SEAT_STATUS_VALUE = 221;
        /**
         * <pre>
         * 排队中分配到座席
         * </pre>
         *
         * <code>MSG_TYPE_CONN_WINTH_SEAT = 222;</code>
         */
        public static final int MSG_TYPE_CONN_WINTH_SEAT_VALUE = 222;
        /**
         * <pre>
         * 通知访客刷新路由缓存
         * </pre>
         *
         * <code>MSG_TYPE_REFRESH_ROUTE = 223;</code>
         */
        public static final int MSG_TYPE_REFRESH_ROUTE_VALUE = 223;
        /**
         * <pre>
         * 已评价
         * </pre>
         *
         * <code>MSG_TYPE_ALREADY_REMARK = 224;</code>
         */
        public static final int MSG_TYPE_ALREADY_REMARK_VALUE = 224;
        /**
         * <pre>
         * 坐席并发量超限, 不能接待新客户
         * </pre>
         *
         * <code>MSG_TYPE_MAX_CAPACITY = 225;</code>
         */
        public static final int MSG_TYPE_MAX_CAPACITY_VALUE = 225;
        /**
         * <code>MSG_TYPE_FORCE_CHANGE_STATUS = 226;</code>
         */
        public static final int MSG_TYPE_FORCE_CHANGE_STATUS_VALUE = 226;
        /**
         * <pre>
         * 通知前端推送排队刷新toast
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_CUR_NUM_TOAST = 227;</code>
         */
        public static final int MSG_TYPE_PUSH_CUR_NUM_TOAST_VALUE = 227;
        /**
         * <pre>
         * 通知前端推送评价数据
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_REMARK_INFO = 228;</code>
         */
        public static final int MSG_TYPE_PUSH_REMARK_INFO_VALUE = 228;
        /**
         * <pre>
         * 通知用户自动解除排队逻辑
         * </pre>
         *
         * <code>MSG_TYPE_WAIT_IN_QUEUE = 229;</code>
         */
        public static final int MSG_TYPE_WAIT_IN_QUEUE_VALUE = 229;
        /**
         * <pre>
         * 通知前端推送无响应配置信息
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_NO_RESP_CONFIG = 230;</code>
         */
        public static final int MSG_TYPE_PUSH_NO_RESP_CONFIG_VALUE = 230;
        /**
         * <pre>
         * 评价数据回传给用户通知
         * </pre>
         *
         * <code>MSG_TYPE_REVERT_MARK_TO_USER = 231;</code>
         */
        public static final int MSG_TYPE_REVERT_MARK_TO_USER_VALUE = 231;
        /**
         * <pre>
         * 通知前端推送访问历史
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_VIEW_HITTORY_TO_AGENT = 232;</code>
         */
        public static final int MSG_TYPE_PUSH_VIEW_HITTORY_TO_AGENT_VALUE = 232;
        /**
         * <pre>
         * 推送工单创建成功的卡片
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_DEAL_PHOTO = 233;</code>
         */
        public static final int MSG_TYPE_PUSH_DEAL_PHOTO_VALUE = 233;
        /**
         * <pre>
         * 座席回复消息推送提示语
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_FORBIDDEN_WORDS = 234;</code>
         */
        public static final int MSG_TYPE_PUSH_FORBIDDEN_WORDS_VALUE = 234;
        /**
         * <pre>
         * 通知前端推送排队提示信息
         * </pre>
         *
         * <code>MSG_TYPE_QUEUING_HINT_TO_AGENT = 235;</code>
         */
        public static final int MSG_TYPE_QUEUING_HINT_TO_AGENT_VALUE = 235;
        /**
         * <pre>
         * 通知前端推送接收到用户发消息实时显示
         * </pre>
         *
         * <code>MSG_TYPE_RECEIVE_CONTENT_REAL_TIME_DISPLAY = 236;</code>
         */
        public static final int MSG_TYPE_RECEIVE_CONTENT_REAL_TIME_DISPLAY_VALUE = 236;
        /**
         * <pre>
         * 推送tab标签信息给前端
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_TAB_INFO = 237;</code>
         */
        public static final int MSG_TYPE_PUSH_TAB_INFO_VALUE = 237;
        /**
         * <pre>
         * 推送整理会话内容信息给前端
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_SERVICE_SUMMARY = 238;</code>
         */
        public static final int MSG_TYPE_PUSH_SERVICE_SUMMARY_VALUE = 238;
        /**
         * <pre>
         * 座席修改整理会话的情况是否成功
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_UPDATE_SERVICE_SUMMARY_CONTENT = 239;</code>
         */
        public static final int MSG_TYPE_PUSH_UPDATE_SERVICE_SUMMARY_CONTENT_VALUE = 239;
        /**
         * <pre>
         * 是否已经整理过会话内容的回复信息
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_QUERY_SERVICE_SUMMARY_CONTENT = 240;</code>
         */
        public static final int MSG_TYPE_PUSH_QUERY_SERVICE_SUMMARY_CONTENT_VALUE = 240;
        /**
         * <pre>
         * 回报座席切换tab选项卡结果
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_TAB_FIELD_AGENT = 241;</code>
         */
        public static final int MSG_TYPE_PUSH_TAB_FIELD_AGENT_VALUE = 241;
        /**
         * <pre>
         * 推送超过间隔发言时间
         * </pre>
         *
         * <code>MSG_TYPE_PUSH_REMIND_SERVICE_SUMMARY = 242;</code>
         */
        public static final int MSG_TYPE_PUSH_REMIND_SERVICE_SUMMARY_VALUE = 242;
        /**
         * <pre>
         * 发起主动会话是否成功的回复信息
         * </pre>
         *
         * <code>MSG_TYPE_AGENT_ACTIVE_CHAT_ACK = 243;</code>
         */
        public static final int MSG_TYPE_AGENT_ACTIVE_CHAT_ACK_VALUE = 243;
        /**
         * <pre>
         * 返回微信失败消息是否成功
         * </pre>
         *
         * <code>MSG_TYPE_WECHAT_FAIL_ACK = 244;</code>
         */
        public static final int MSG_TYPE_WECHAT_FAIL_ACK_VALUE = 244;
        /**
         * <pre>
         * 后台人工组长通知座席状态
         * </pre>
         *
         * <code>MSG_TYPE_AGENT_STATUS_INFO = 245;</code>
         */
        public static final int MSG_TYPE_AGENT_STATUS_INFO_VALUE = 245;
        /**
         * <pre>
         * 失败提示
         * </pre>
         *
         * <code>MSG_TYPE_FAILURE_HINT = 246;</code>
         */
        public static final int MSG_TYPE_FAILURE_HINT_VALUE = 246;

        /**
         * Returns the wire number given to the constructor, as the protobuf EnumLite contract
         * requires. For example, MSG_TYPE_SEAT_TO_BUSY.getNumber() is 108. For UNRECOGNIZED it
         * returns -1 instead of failing. The _VALUE ints above hold the same numbers as
         * compile-time constants, so they can appear as switch case labels where getNumber()
         * cannot. Nothing checks that a _VALUE int and its constructor argument agree, so both
         * must be edited together.
         */
        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MessageType valueOf(int value) {
            // Same lookup as forNumber, including null for unknown numbers. It differs from the
            // implicit valueOf(String) on every enum, which matches by name and throws
            // IllegalArgumentException for an unknown name.
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static MessageType forNumber(int value) {
            // Maps a wire number back to its constant, or to null when no constant has that
            // number. Every constant except UNRECOGNIZED needs a case here. A constant added
            // without one would still getNumber() correctly but could never be read back, and the
            // value map below would miss it too. Case order does not matter to a switch on int.
            // The cases simply follow declaration order, which is why the 1001 block comes before
            // the 201 block.
            switch (value) {
                // Zero resolves to MSG_TYPE_TEXT, so an int type left at 0 reads back as text
                // rather than null.
                case 0:
                    return MSG_TYPE_TEXT;
                case 1:
                    return MSG_TYPE_VIDEO;
                case 2:
                    return MSG_TYPE_PIC;
                case 3:
                    return MSG_TYPE_EXPRESSION;
                case 4:
                    return MSG_TYPE_FILE;
                case 5:
                    return MSG_TYPE_RADIO;
                case 6:
                    return MSG_TYPE_MESSAGE;
                case 7:
                    return MSG_TYPE_POSITION;
                // The 100-range cases are not contiguous. Only 101–109, 116, 118, 121–123, 126,
                // 128, 129 and 135–137 resolve.
                case 101:
                    return MSG_TYPE_SEAT_TRANSFER_SEAT;
                case 102:
                    return MSG_TYPE_SEAT_TRANSFER_GROUP;
                case 103:
                    return MSG_TYPE_REMARK_NOTIFY;
                case 104:
                    return MSG_TYPE_REMARK_CONTENT;
                case 105:
                    return MSG_TYPE_LEAVE_MSG_CONT;
                case 106:
                    return MSG_TYPE_ENDPOINT_BREAK;
                case 107:
                    return MSG_TYPE_SEAT_LOGOUT;
                case 108:
                    return MSG_TYPE_SEAT_TO_BUSY;
                case 109:
                    return MSG_TYPE_SEAT_TO_FREE;
                case 116:
                    return MSG_TYPE_CHOOSE_NAVI;
                case 118:
                    return MSG_TYPE_SEND_FROM;
                case 121:
                    return MSG_TYPE_QUEUE_TO_MESSAGE;
                case 122:
                    return MSG_TYPE_NO_RESP;
                case 123:
                    return MSG_TYPE_USER_PUSH_VIEW_HISTORY;
                case 126:
                    return MSG_TYPE_TRANSFER_ARTIFICIAL;
                case 128:
                    return MSG_TYPE_FOBINDEN_WORDS;
                case 129:
                    return MSG_TYPE_SEND_CONTENT_REAL_TIME_DISPLAY;
                case 135:
                    return MSG_TYPE_AGENT_ACTIVE_CHAT;
                case 136:
                    return MSG_TYPE_WECHAT_FAIL;
                case 137:
                    return MSG_TYPE_APPLET_USER_INFO;
                // Seat request block 1001–1012. These numbers are distinct from the 209–212 pushes
                // that carry the same descriptions.
                case 1001:
                    return MSG_TYPE_SEAT_SESSION_LIST;
                case 1002:
                    return MSG_TYPE_SEAT_HISTORY_LIST;
                case 1003:
                    return MSG_TYPE_ONLINE_SEAT_GROUP;
                case 1004:
                    return MSG_TYPE_ONLINE_SEAT_LIST;
                case 1005:
                    return MSG_TYPE_SELECT_SESSION_CONTETN;
                case 1006:
                    return MSG_TYPE_GET_OSS_KEY;
                case 1007:
                    return MSG_TYPE_GET_USER_FROM;
                case 1008:
                    return MSG_TYPE_GET_TAB;
                case 1009:
                    return MSG_TYPE_UPDATE_TAB_FIELD_AGENT;
                case 1010:
                    return MSG_TYPE_GET_SERVICE_SUMMARY;
                case 1011:
                    return MSG_TYPE_UPDATE_SERVICE_SUMMARY_CONTENT;
                case 1012:
                    return MSG_TYPE_SET_CURRENT_SESSION;
                // Push block 201–246. It is contiguous, so every number in that range resolves.
                // For example, forNumber(246) returns MSG_TYPE_FAILURE_HINT.
                case 201:
                    return MSG_TYPE_SYS_NOTIFY;
                case 202:
                    return MSG_TYPE_ENQUEUE_TIMEOUT;
                case 203:
                    return MSG_TYPE_REMARK_CONF;
                case 204:
                    return MSG_TYPE_USER_NO_RESP_NOTIFY;
                case 205:
                    return MSG_TYPE_SEAT_NO_RESP_NOTIFY;
                case 206:
                    return MSG_TYPE_USER_TIMEOUT_BREAK;
                case 207:
                    return MSG_TYPE_WRONG_TIPS;
                case 208:
                    return MSG_TYPE_OPERATION_SUC;
                case 209:
                    return MSG_TYPE_SEAT_GET_SESSION_LIST;
                case 210:
                    return MSG_TYPE_SEAT_GET_HISTORY_LIST;
                case 211:
                    return MSG_TYPE_GET_ONLINE_SEAT_GROUP;
                case 212:
                    return MSG_TYPE_GET_ONLINE_SEAT_LIST;
                case 213:
                    return MSG_TYPE_NEW_SESSION;
                case 214:
                    return MSG_TYPE_NAVI_LIST;
                case 215:
                    return MSG_TYPE_LEAVE_MESSAGE;
                case 216:
                    return MSG_TYPE_SESSION_CONTENT;
                case 217:
                    return MSG_TYPE_OSS_KEY;
                case 218:
                    return MSG_TYPE_AVATAR_NAME;
                case 219:
                    return MSG_TYPE_USER_FROM;
                case 220:
                    return MSG_TYPE_USER_OFFLINE;
                case 221:
                    return MSG_TYPE_NOTIFY_SEAT_STATUS;
                case 222:
                    return MSG_TYPE_CONN_WINTH_SEAT;
                case 223:
                    return MSG_TYPE_REFRESH_ROUTE;
                case 224:
                    return MSG_TYPE_ALREADY_REMARK;
                case 225:
                    return MSG_TYPE_MAX_CAPACITY;
                case 226:
                    return MSG_TYPE_FORCE_CHANGE_STATUS;
                case 227:
                    return MSG_TYPE_PUSH_CUR_NUM_TOAST;
                case 228:
                    return MSG_TYPE_PUSH_REMARK_INFO;
                case 229:
                    return MSG_TYPE_WAIT_IN_QUEUE;
                case 230:
                    return MSG_TYPE_PUSH_NO_RESP_CONFIG;
                case 231:
                    return MSG_TYPE_REVERT_MARK_TO_USER;
                case 232:
                    return MSG_TYPE_PUSH_VIEW_HITTORY_TO_AGENT;
                case 233:
                    return MSG_TYPE_PUSH_DEAL_PHOTO;
                case 234:
                    return MSG_TYPE_PUSH_FORBIDDEN_WORDS;
                case 235:
                    return MSG_TYPE_QUEUING_HINT_TO_AGENT;
                case 236:
                    return MSG_TYPE_RECEIVE_CONTENT_REAL_TIME_DISPLAY;
                case 237:
                    return MSG_TYPE_PUSH_TAB_INFO;
                case 238:
                    return MSG_TYPE_PUSH_SERVICE_SUMMARY;
                case 239:
                    return MSG_TYPE_PUSH_UPDATE_SERVICE_SUMMARY_CONTENT;
                case 240:
                    return MSG_TYPE_PUSH_QUERY_SERVICE_SUMMARY_CONTENT;
                case 241:
                    return MSG_TYPE_PUSH_TAB_FIELD_AGENT;
                case 242:
                    return MSG_TYPE_PUSH_REMIND_SERVICE_SUMMARY;
                case 243:
                    return MSG_TYPE_AGENT_ACTIVE_CHAT_ACK;
                case 244:
                    return MSG_TYPE_WECHAT_FAIL_ACK;
                case 245:
                    return MSG_TYPE_AGENT_STATUS_INFO;
                case 246:
                    return MSG_TYPE_FAILURE_HINT;
                // Reached for gaps, for numbers outside every block such as 8, 200, 247 or 1013,
                // and for negatives including -1. Callers must check for null, because no
                // exception is thrown and UNRECOGNIZED is never returned.
                default:
                    return null;
            }
        }

        /**
         * Exposes the number-to-constant lookup in the form the protobuf runtime expects when it
         * resolves enum numbers.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<MessageType>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Created once when the enum class initialises and shared by all callers. It holds no
         * state and only delegates to forNumber, so it returns null for the same numbers forNumber
         * does.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                MessageType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<MessageType>() {
                    @Override
                    public MessageType findValueByNumber(int number) {
                        // Delegating here keeps forNumber's switch as the single table of numbers.
                        // Lookups through the map and direct calls cannot disagree.
                        return MessageType.forNumber(number);
                    }
                };

        /**
         * Fixed at construction and never changed, so a constant's number is the same for the life
         * of the program.
         */
        private final int value;

        /**
         * Enum constructors are implicitly private. Only the constant declarations above can
         * supply a number.
         */
        MessageType(int value) {
            this.value = value;
        }
    }

    /**
     * Registers nothing, because this holder declares no extensions. Calling it leaves the
     * registry unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
