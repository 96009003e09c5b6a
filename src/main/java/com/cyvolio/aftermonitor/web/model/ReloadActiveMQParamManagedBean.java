package com.cyvolio.aftermonitor.web.model;

import com.cyvolio.actserver.send.SendMessage;
import com.cyvolio.actserver.vo.ActMessage;
import com.cyvolio.common.util.FunRef;

import org.apache.log4j.Logger;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * <ul>
 * 重载固定参数
 * <li>Bean名称: Reloadactivemq
 * <li>重载: doReloadParam
 * </ul>
 */
@FunRef("Reloadactivemq")
public class ReloadActiveMQParamManagedBean extends BaseManagedBean {
	private Logger logger = Logger.getLogger(ReloadActiveMQParamManagedBean.class);

    public void doReloadParam() {
    	
		// A new Spring context is created on every reload and closed once the message is sent.
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(new String[] { "com/cyvolio/aftermonitor/xml/applicationContext_send.xml" });
		try {
			SendMessage sender = (SendMessage) context.getBean("messageSender");
		
			ActMessage message = new ActMessage();
			// The message carries only the command type and no other fields.
			message.setMsgtype("MSGCOMMAND");
		
			sender.template.convertAndSend(sender.destination, message);
		} finally {
			context.close();
		}
    	
    	alertJS("重载ActiveMQ活动参数成功");
    }	
}
