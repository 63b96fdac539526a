package app.sync;

/**
 * The Class BinaryContent.
 *
 */
public class BinaryContent
{
}
