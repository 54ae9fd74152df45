/*
 * Holds one process-wide set of chat session state: storage config, agent, user, consult source,
 * configuration, current conversation type and IP location. Callers reach it through getInstance,
 * store values with the setters, and read them back anywhere. Most getters create and keep an
 * empty object when their field is null, so they never return null. clear() puts every field back
 * to its starting value.
 */
package net.branovio.im.core.base;

import net.branovio.im.core.bean.ConsultSource;
import net.branovio.im.core.bean.ZTIMUserInfo;
import net.branovio.im.core.bean.config.AgentInfo;
import net.branovio.im.core.bean.config.Configuration;
import net.branovio.im.core.bean.config.OSSConfigInfo;
import net.branovio.im.core.utils.JsonUtil;

public class GlobalValue {
    private OSSConfigInfo ossConfigInfo;
    private AgentInfo agentInfo;
    private ZTIMUserInfo userInfo;
    private ConsultSource consultSource;
    private Configuration curConfiguration;
    /**
     * -1 marks that no conversation type has been set; clear() restores it.
     */
    private int curConversationType = -1;
    private String ipLocation;

    private GlobalValue() {
    }

    /**
     * The holder class is only initialised on the first getInstance call, and JVM class
     * initialisation creates the instance exactly once.
     */
    private static class SingletonHolder {
        private static final GlobalValue instance = new GlobalValue();
    }

    public static GlobalValue getInstance() {
        return SingletonHolder.instance;
    }

    public int getCurConversationType() {
        return curConversationType;
    }

    public void setCurConversationType(int curConversationType) {
        this.curConversationType = curConversationType;
    }

    public void setOSSConfigInfo(OSSConfigInfo ossConfigInfo) {
        this.ossConfigInfo = ossConfigInfo;
    }

    public OSSConfigInfo getOSSConfigInfo() {
        // The empty object is stored, not just returned, so changes a caller makes to it stay
        // visible until the next set or clear.
        if (ossConfigInfo == null) {
            ossConfigInfo = new OSSConfigInfo();
        }
        return ossConfigInfo;
    }

    public void setAgentInfo(String agentInfo) {
        // Takes JSON text rather than an object; if parsing yields null, getAgentInfo substitutes
        // an empty AgentInfo.
        this.agentInfo = JsonUtil.getEntity(agentInfo, AgentInfo.class);
    }

    public AgentInfo getAgentInfo() {
        if (agentInfo == null) agentInfo = new AgentInfo();
        return agentInfo;
    }

    public void setUserInfo(ZTIMUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public ZTIMUserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = new ZTIMUserInfo();
        }
        return userInfo;
    }

    public void setConsultSource(ConsultSource consultSource) {
        this.consultSource = consultSource;
    }

    public ConsultSource getConsultSource() {
        if (consultSource == null) {
            consultSource = new ConsultSource();
        }
        return consultSource;
    }

    /**
     * Drops the session's state, so the getters start again from empty objects.
     */
    public void clear() {
        ossConfigInfo = null;
        agentInfo = null;
        userInfo = null;
        consultSource = null;
        curConfiguration = null;
        curConversationType = -1;
        ipLocation = null;
    }

    /**
     * Unlike the object getters, this can return null, both before it is set and after clear().
     */
    public String getIpLocation() {
        return ipLocation;
    }

    public void setConfigureInfo(Configuration configure) {
        this.curConfiguration = configure;
    }

    public Configuration getConfigureInfo() {
        if (curConfiguration == null) {
            curConfiguration = new Configuration();
        }
        return curConfiguration;
    }

    public void setIpLocation(String sgLocation) {
        this.ipLocation = sgLocation;
    }
}
