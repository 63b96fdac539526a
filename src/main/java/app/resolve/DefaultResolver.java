/*
 * Resolves a query through one effective key: its own key, or fallbackKey when it holds the
 * Query.defaultKey sentinel. resolve reads that key from the query, and resolveIn combines the
 * map's and the query's values for it through MessageBuilder.build.
 */
package app.resolve;

import app.resolve.model.Key;
import app.resolve.model.Query;
import app.resolve.model.SimpleKeyedMap;
import app.text.MessageBuilder;

/**
 Default ValueResolver implementation.
 
 */
 
public class DefaultResolver implements ValueResolver
{

	public final Key fallbackKey;
	
		public DefaultResolver(Key fallbackKey)
		{
			super();
			this.fallbackKey=fallbackKey;	
		}
			
		@Override
		public String resolve(Query query) 
		{
			return query.lookup(resolveKey(query));
		}
		
		@Override
		public Key resolveKey(Query query) 
		{
			// Compared by identity. Query stores this shared instance when it is given a null key.
			return query.key!=Query.defaultKey?query.key:fallbackKey;
		}
		
		@Override
		public String resolveIn(SimpleKeyedMap map, Query query) 
		{
			String result;
			if(query.key!=Query.defaultKey)
			{
				Key key=query.key;
				result=MessageBuilder.build(map.lookup(key), query.lookup(key));
			}
			else
			{
				result=MessageBuilder.build(map.lookup(fallbackKey), query.lookup(fallbackKey));
			}
			
			return result;
		}
		
}
