package unnamed;

public interface ComponentFactory2 extends FlowSource {
    FlowSource createChild(ChatScope chatScope, int i, ChildOptions childOptions);
}
