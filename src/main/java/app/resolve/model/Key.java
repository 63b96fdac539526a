package app.resolve.model;

/**
 Represents a key in a map.
 
 */
 
public class Key
{

	public Key(){}
	/**
	 * The id is not stored. Keys match in maps only by identity.
	 */
	public Key(int id){}
	
}
