package unnamed;

// The library cases of DispatchRunnable6 (size hosts and an item state of copied library code): they
// copy those libraries' private code and no app job launches them. They stand here unchanged, beside
// the class that keeps the app's cases.
public final class DispatchRunnable6Library implements Runnable {
	public final byte type;
	public final Object target;
	public final int firstArg;
	public final int secondArg;

	public DispatchRunnable6Library(byte type, int firstArg, int secondArg, Object target) {
		this.type = type;
		this.target = target;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
	}

	@Override
	public final void run() {
		byte type = this.type;
		int secondArg = this.secondArg;
		int firstArg = this.firstArg;
		Object target = this.target;
		switch (type) {
		case 0:
			((SizeHost) ((DynamicHolder) target).host).sizeListener.onSizeChanged(firstArg, secondArg);
			break;
		case 2:
			((RenderHost) ((ContainerHolder) target).host).sizeListener.onSizeChanged(firstArg, secondArg);
			break;
		case 3:
			// Stores both values, then calls refresh once, and only if width or height changed.
			ItemState state = (ItemState) target;
			boolean widthChanged = false;
			if (state.width != firstArg) {
				state.width = firstArg;
				widthChanged = true;
			}

			boolean changed;
			if (state.height != secondArg) {
				state.height = secondArg;
				changed = true;
			} else {
				changed = widthChanged;
			}

			if (changed) {
				state.refresh();
			}

			return;
		}
	}
}
