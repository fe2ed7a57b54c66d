/*
 * Adapts a delegate to the platform's accessibility provider. Node creation and focus lookup
 * unwrap the delegate's NodeInfoWrapper, and a null from the delegate becomes null for the
 * platform. Actions pass straight through, while text search and extra data do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/**
 * Platform node provider that forwards node creation, focus lookup and
 * actions to a {@link NodeProviderDelegate}.
 */
public final class AccessibilityProvider extends AccessibilityNodeProvider
{
	public final NodeProviderDelegate delegate;
	
	public AccessibilityProvider(NodeProviderDelegate delegate)
	{
		this.delegate = delegate;
	}
	
	/**
	 * Left empty, so no extra data is attached to the info for any key.
	 */
	@Override
	public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments)
	{
	}
	
	@Override
	public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId)
	{
		// A null wrapper means the delegate has no node for this id, and the platform then gets
		// null.
		NodeInfoWrapper wrapper = delegate.createNodeInfo(virtualViewId);
		if (wrapper == null)
			return null;
		return wrapper.info;
	}
	
	@Override
	public final List findAccessibilityNodeInfosByText(String text, int virtualViewId)
	{
		// Returns null, so text searches get no matches from this provider.
		return null;
	}
	
	@Override
	public final AccessibilityNodeInfo findFocus(int focus)
	{
		NodeInfoWrapper wrapper = delegate.findFocusedNode(focus);
		if (wrapper == null)
			return null;
		return wrapper.info;
	}
	
	@Override
	public final boolean performAction(int virtualViewId, int action, Bundle arguments)
	{
		// The delegate's boolean is returned unchanged and tells the platform whether the action
		// was handled.
		return delegate.performAction(virtualViewId, action, arguments);
	}
	
}
