/*
 * Entry screen for a consultation. It shows the connecting title and an UNKNOWN-type status, then
 * either begins the conversation on an open socket or restarts the core service. The base class's
 * logic callbacks later move it on to chat, navigation or feedback.
 */
package net.branovio.im.imkit.activity;

import android.os.Bundle;

import net.branovio.im.core.api.ZTIMCore;
import net.branovio.im.core.bean.ZTMsgLogicType;
import net.branovio.im.imkit.R;

public class ZTConsultServiceActivity extends ConversationBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_service);
        setTitle(getResources().getString(R.string.title_state_connecting));
        showStatus(ZTMsgLogicType.MSG_LOGIC_TYPE_UNKNOWN.getType(), "");
        if (conversationManager.isSocketAvailable()){
            // socket可用，正常开始会话
            conversationManager.beginConversation();
        }else {
            // socket断开，重启service
            ZTIMCore.startService();
        }
    }
}
