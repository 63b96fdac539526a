package app.util3;

import java.nio.charset.Charset;

/**
 The Class EncodingUtils.
 
 */ 

public class EncodingUtils 
{

	public static Charset defaultCharset=Charset.forName("UTF-8");
	
	
	/**
	Gets the bytes for a specified Charset.
	@param value the value to encode
	@param charset the Charset to use, null for default (UTF-8)
	@return the array of bytes
	*/
	
	
	public static byte[] getBytes(String value, Charset charset)
	{
		// Returned unchanged when encoding throws, so a null value yields an empty array rather
		// than an exception.
		byte[] bytes=new byte[0];
		try
		{
			bytes=value.getBytes(charset==null?defaultCharset:charset);
		}
		catch(Exception ex){}
				
		return bytes;
	}
}
