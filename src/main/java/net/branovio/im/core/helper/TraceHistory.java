/*
 * Singleton list of user trace entries: addLocalTrace only records, while addTrace records and,
 * whenever GlobalValue's current conversation type is not -1, sends the whole list through
 * ConversationSocketHandler. The list is created lazily and is emptied only by clearTraces, so
 * each send includes every earlier entry.
 */
package net.branovio.im.core.helper;

import java.util.ArrayList;
import java.util.List;

import net.branovio.im.core.base.GlobalValue;
import net.branovio.im.core.bean.ZTTraceHistoryInfo;
import net.branovio.im.core.helper.conversation.ConversationSocketHandler;

//本地轨迹
public class TraceHistory {
    /**
     * Holder-class idiom: the JVM creates the instance on first getInstance call, with
     * class-initialisation guarantees covering concurrent first access.
     */
    private static class InstanceHolder{
        private final static TraceHistory instance = new TraceHistory();
    }

    public static TraceHistory getInstance() {
        return InstanceHolder.instance;
    }

    private List<ZTTraceHistoryInfo> traceList;

    private TraceHistory() {

    }

    public void addTrace(String msg){
        ZTTraceHistoryInfo info = new  ZTTraceHistoryInfo();
        info.setSummary(msg);
        info.setUrl("");
        // Timestamp is the current time in milliseconds as a decimal string.
        info.setTimeStamp(String.valueOf(System.currentTimeMillis()));

        if (traceList == null){
            traceList = new ArrayList<>();
        }
        traceList.add(info);

        if (GlobalValue.getInstance().getCurConversationType() != -1){
            ConversationSocketHandler.getInstance().sendTraceHistory(traceList);
        }

    }

    /**
     * Unlike addTrace, sets no url and never sends, whatever the conversation state.
     */
    public void addLocalTrace(String msg){
        ZTTraceHistoryInfo info = new ZTTraceHistoryInfo();
        info.setSummary(msg);
        info.setTimeStamp(String.valueOf(System.currentTimeMillis()));

        if (traceList == null){
            traceList = new ArrayList<>();
        }
        // Kept until an agent is assigned, when the whole list goes out.
        traceList.add(info);
    }



    /**
     * Returns the live list, not a copy, and null if nothing has been added yet.
     */
    public List<ZTTraceHistoryInfo> getTraceList() {
        return traceList;
    }


    /**
     * Empties the list but keeps the object, so getTraceList afterwards returns an empty list
     * rather than null.
     */
    public void clearTraces(){
        if (traceList != null){
            traceList.clear();
        }
    }
}
