package app.resolve;

import app.resolve.model.Key;
import app.resolve.model.Query;
import app.resolve.model.SimpleKeyedMap;

/**
 The Interface ValueResolver.
 
 */
 
public interface ValueResolver
{

	/**
	Resolves a query using its internal key, or the fallback key.
	@param query the query to resolve
	@return the resolved value. can be null
	*/
	
	public String resolve(Query query);

	/**
	Resolves the effective key of a query.
	@param query the query to resolve
	@return the key
	*/

	public Key resolveKey(Query query);
	
	/**
	Resolves a query in a map.
	@param map the map to use
	@param query the query
	@return the resolved value. can be null
	*/
	
	public String resolveIn(SimpleKeyedMap map, Query query);
	
	
	/**
	The names the use cases also call resolveIn by: each resolves a query in a map of hosts.
	*/

	default String resolve(SimpleKeyedMap map, Query query)
	{
		return resolveIn(map, query);
	}

	default String getUrl(SimpleKeyedMap map, Query query)
	{
		return resolveIn(map, query);
	}

	default String invoke(SimpleKeyedMap map, Query query)
	{
		return resolveIn(map, query);
	}
}
