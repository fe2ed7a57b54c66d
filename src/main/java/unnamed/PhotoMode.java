/*
 * Four photo modes; NONE comes first, with ordinal zero.
 */
package unnamed;

public enum PhotoMode
{
	NONE,
	
	SELF_PHOTO,
	
	LIVING_PHOTO,
	
	EXPRESSION,
	
}
