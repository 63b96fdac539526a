package app.resolve.model;

import java.util.HashMap;

/**
 A map of Keys to values.
 
 */
 
public class KeyedMap
{

	public final HashMap<Key, String> entries;
	
	public KeyedMap(HashMap<Key, String> entries)
	{
		super();
		// The map is kept, not copied, so later caller changes show through lookups.
		this.entries=entries;
	}
		
	public String lookup(Key key)
	{
		return entries.get(key);
	}
	
}
