package app.resolve.model;

import java.util.HashMap;

/**
 A simple map of Keys to values.
 
 */
 
public class SimpleKeyedMap  extends KeyedMap 
{

	/**
	Instantiates a new simple keyed map.
	@param entries the map entries
	*/
	
	public SimpleKeyedMap(HashMap<Key, String> entries)
	{
		// Adds nothing to KeyedMap. The type only marks maps accepted by resolveIn.
		super(entries);
	}
	
	
	
}
