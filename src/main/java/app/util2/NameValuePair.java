package app.util2;

/**
 * Simple POJO that is used to hold the name and value (string) of a parameter.
 */
public class NameValuePair {

	public String name, value;

	/**
	 * Both fields are public and mutable, and null is accepted for either.
	 */
	public NameValuePair(String name, String value) {
		this.name = name;
		this.value = value;
	}
}
