package app.log;

/**
 Interface for logging support.
 */


public interface Logger2 {

	/**
	 Logs a message
	 @param tag the log tag
	 @param message the message to log
	 */
	
	public void log(String tag, String message);
	
	/**
	Logs an error
	@param tag the log tag
	@param t the throwable to log
	*/

	public void logError(String tag, Throwable t);
	

}
