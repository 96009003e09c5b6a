/*
 * Wraps the parent JSF exception handler so that a queued exception whose cause chain holds an
 * XLMonitorRuntimeException has its message put in the request map under
 * AbstractManagedBean.JSMESSAGE and the page re-rendered. Matching events are removed from the
 * queue; the parent handles the rest.
 */
package com.cyvolio.aftermonitor.web;

import com.cyvolio.aftermonitor.util.XLMonitorRuntimeException;
import com.cyvolio.common.web.model.AbstractManagedBean;

import java.util.Iterator;

import javax.faces.context.ExceptionHandler;
import javax.faces.context.ExceptionHandlerFactory;
import javax.faces.context.ExceptionHandlerWrapper;
import javax.faces.context.FacesContext;
import javax.faces.event.ExceptionQueuedEvent;

/**
 * Shows a refusal (XLMonitorRuntimeException) that a screen's action lets through as the page's
 * alert, as the screens do with the refusals that they catch; other errors go on as before.
 */
public class RefusalExceptionHandlerFactory extends ExceptionHandlerFactory {

	private final ExceptionHandlerFactory parent;

	public RefusalExceptionHandlerFactory(ExceptionHandlerFactory parent) {
		this.parent = parent;
	}

	@Override
	public ExceptionHandler getExceptionHandler() {
		// A new wrapper is built per call around the parent's handler, which keeps handling
		// everything not removed here.
		final ExceptionHandler handler = parent.getExceptionHandler();
		return new ExceptionHandlerWrapper() {
			@Override
			public ExceptionHandler getWrapped() {
				return handler;
			}

			@Override
			public void handle() {
				Iterator<ExceptionQueuedEvent> events = getUnhandledExceptionQueuedEvents().iterator();
				while (events.hasNext()) {
					// Walks the cause chain so a refusal wrapped inside another exception is still
					// found.
					for (Throwable t = events.next().getContext().getException(); t != null; t = t.getCause()) {
						if (t instanceof XLMonitorRuntimeException) {
							FacesContext context = FacesContext.getCurrentInstance();
							context.getExternalContext().getRequestMap().put(AbstractManagedBean.JSMESSAGE, t.getMessage());
							// renderResponse skips the remaining lifecycle phases and redraws the
							// current view.
							context.renderResponse();
							// Removing the event keeps the parent handler from treating the
							// refusal as an error.
							events.remove();
							break;
						}
					}
				}
				// The parent then handles any events left in the queue.
				super.handle();
			}
		};
	}
}
