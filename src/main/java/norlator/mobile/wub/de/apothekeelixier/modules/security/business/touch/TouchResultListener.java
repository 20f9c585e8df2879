package norlator.mobile.wub.de.apothekeelixier.modules.security.business.touch;

/**
 * This listener reports the result status to the encompassing class.
 */
public interface TouchResultListener {

	/**
	 * Outcome of a completed touch check; cancel, limit and error have their own callbacks.
	 */
	void onTouchResult(boolean requestSuccess);

	void onTouchCancel();

	void onTouchLimitExceeded();

	void onTouchError(String reason);

}
