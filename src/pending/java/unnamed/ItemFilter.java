package unnamed;

/**
 * Writes reader data to the host output and filters chunk items by format.
 */
public final class ItemFilter implements ReaderHandler, ValueFilter
{
	public final FilterOptions host;
	
	/**
	 * Constructs an ItemFilter.
	 */
	public ItemFilter(FilterOptions host)
	{
		this.host = host;
	}
	
	@Override
	public void dispatch(long config, ByteReader reader)
	{
		ToastUtils2.write(config, reader, host.output);
	}
	
	/**
	 * Returns the item, or null when it is null or when flag 0x800 is set and
	 * its format is excluded.
	 */
	@Override
	public Object filter(Object o)
	{
		final int MASK_APPLY_ITEM_FILTER_FLAGS = 0x800;
		
		MediaChunkState content = (MediaChunkState)o;
		// Without flag 0x800 set, any non-null item passes.
		if (content == null || ((host.flags & MASK_APPLY_ITEM_FILTER_FLAGS) != 0 && FormatUtils.isExcluded(content.format)))
			return null;
		return content;
	}
	
}
