/*
 * A NamedToken subclass whose single shared STOPPING instance carries the label GRAPH_STOPPING.
 */
package unnamed;

public final class GraphStoppingState extends NamedToken {
   public static final GraphStoppingState STOPPING = new GraphStoppingState("GRAPH_STOPPING");
   public GraphStoppingState(String diagnosticLabel) {
      super(diagnosticLabel);
   }
}
