/*
 * Plugin whose kind, fixed by the constructor used, picks one of three setups. The no-argument
 * constructor builds kind 0 around an ImagesPluginConfig, the FormatDescriptor constructor builds
 * kind 1 around a DrawableScheduler, and the CheckMarkDrawable constructor builds kind 2 around
 * that drawable. Each hook switches on kind, casts the delegate to that kind's type, and registers
 * span factories, parser pieces, node visitors or view callbacks; a kind with no work in a hook
 * falls through. onAttachedToView wires drawable or column-height callbacks onto a TextView for
 * kinds 0 and 1, and onStyleText undoes that wiring.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import io.noties.markwon.R;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.AsyncDrawableSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MarkwonPluginHolder extends TextStyleCallback {
    // kind 0: images, 1: tables, 2: task lists
    public final byte kind;
    /**
     * Holds a different type per kind, and each hook casts it, so its type must match kind.
     */
    public final Object delegate;

    public MarkwonPluginHolder(FormatDescriptor formatDescriptor) {
        this.kind = (byte) 1;
        this.delegate = new DrawableScheduler(formatDescriptor);
    }

    /**
     * Builds a kind 1 holder sized to screen density. channel gets about 4 dp and format about 1
     * dp in pixels, rounded by adding 0.5 before truncation; for example, density 2.75 gives 11.5,
     * which truncates to 11, and 3.25, which truncates to 3.
     */
    public static MarkwonPluginHolder createFromContext(Context context) {
        float f = context.getResources().getDisplayMetrics().density;
        FormatDescriptor builder = new FormatDescriptor();
        builder.format = -1;
        builder.channel = (int) (f * 4 + 0.5f);
        builder.format = (int) (f * 1 + 0.5f);
        // Only channel and format are copied into a fresh descriptor, which the constructor hands
        // to the DrawableScheduler.
        FormatDescriptor copy = new FormatDescriptor();
        copy.channel = builder.channel;
        copy.format = builder.format;
        return new MarkwonPluginHolder(copy);
    }

    @Override
    public void onAction(SpanFactoryRegistry action) {
        switch (kind) {
            case 2:
                CheckMarkDrawable icon = (CheckMarkDrawable) this.delegate;
                // Task list items get spans from a provider that holds the stored check mark
                // drawable.
                action.register(TaskListItem.class, new TaskListSpanProvider(icon));
                return;
            case 0:
                action.register(CallNode.class, new SimpleSpanFactory((byte) 5));
                return;
            default:
                return;
        }
    }

    @Override
    public void onLayout(CodecListener builder) {
        switch (kind) {
            case 2:
                TaskListPostProcessor postProcessor = new TaskListPostProcessor();
                ((ArrayList) builder.processors).add(postProcessor);
                break;
            case 1:
                // The set holds exactly one table extension, so this loop adds exactly one
                // ParserFactory (byte 6).
                Iterable extensionsList = Collections.singleton(new TableSyntaxExtension());
                if (extensionsList != null) {
                    Iterator cloneBuilder = extensionsList.iterator();
                    while (cloneBuilder.hasNext()) {
                        TableSyntaxExtension extension = (TableSyntaxExtension) cloneBuilder.next();
                        if (extension instanceof TableSyntaxExtension) {
                            ParserFactory extListItemContinuation = new ParserFactory((byte) 6);
                            ((ArrayList) builder.parserFactories).add(extListItemContinuation);
                        }
                    }
                } else {
                    ErrorReporter.report("extensions must not be null");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNotice(ConfigBuilder builder) {
        switch (kind) {
            case 2:
                break;
            case 0:
                ImagesPluginConfig config = (ImagesPluginConfig) this.delegate;
                // Configuration is allowed once. The first call marks the config, creates a cached
                // thread pool if no executor was set, and installs a TaskExecutor2 as the loader.
                // Any later call reaches throwIllegalState.
                if (!config.configured) {
                    config.configured = true;
                    if (((ExecutorService) config.executor) == null) {
                        config.executor = Executors.newCachedThreadPool();
                    }
                    builder.loader = new TaskExecutor2(config);
                    return;
                }
                MultiTypeHandler.throwIllegalState("ImagesPlugin has already been configured and cannot be modified any further");
                return;
            default:
                return;
        }
    }

    @Override
    public void onData(RequestCacheManager builder) {
        switch (kind) {
            case 2:
                builder.registerAdapter(TaskListItem.class, new SimpleNodeVisitor((byte) 16));
                break;
            case 1:
                // The block visitor is registered along with four TableNodeVisitors, codes 0 to 3
                // from cell up to body. All four share this one scheduler, whose row fields
                // onReset clears.
                DrawableScheduler scheduler = (DrawableScheduler) this.delegate;
                builder.registerAdapter(TableBlockNode.class, new SimpleNodeVisitor((byte) 15));
                builder.registerAdapter(TableBodyNode.class, new TableNodeVisitor(scheduler, (byte) 3));
                builder.registerAdapter(TableRowNode.class, new TableNodeVisitor(scheduler, (byte) 2));
                builder.registerAdapter(TableHeadNode.class, new TableNodeVisitor(scheduler, (byte) 1));
                builder.registerAdapter(TableCellNode.class, new TableNodeVisitor(scheduler, (byte) 0));
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttachedToView(TextView textView) {
        switch (kind) {
            case 0:
                Integer num = (Integer) textView.getTag(R.id.markwon_drawables_scheduler_last_text_hashcode);
                int iHashCode = textView.getText().hashCode();
                // Only reschedule when the text changed since the last pass
                if (num == null || num.intValue() != iHashCode) {
                    // The text hash is kept in a view tag, so a later attach with the same text
                    // does no work. Different texts with equal hashes would also be skipped.
                    textView.setTag(R.id.markwon_drawables_scheduler_last_text_hashcode, Integer.valueOf(iHashCode));
                    AsyncDrawableSpan[] spans = AppUtils.getSpans2(textView);
                    if (spans != null && spans.length > 0) {
                        // The attach-state listener is added only once per TextView, marked by its
                        // own tag, so repeated passes do not stack listeners.
                        if (textView.getTag(R.id.markwon_drawables_scheduler) == null) {
                            OrphanCleaner listener = new OrphanCleaner(textView, (byte) 0);
                            textView.addOnAttachStateChangeListener(listener);
                            textView.setTag(R.id.markwon_drawables_scheduler, listener);
                        }
                        // One DispatchRunnable is shared by all drawables in this pass. Each
                        // drawable gets a callback tied to the TextView, that runnable and its
                        // current bounds.
                        DispatchRunnable dispatchRunnable = new DispatchRunnable(textView, (byte) 4);
                        for (AsyncDrawableSpan drawableSpan : spans) {
                            AsyncDrawable drawable = drawableSpan.getDrawable();
                            drawable.setCallback2(new ViewDrawableCallback(textView, dispatchRunnable, drawable.getBounds()));
                        }
                    }
                }
                break;
            case 1:
                CharSequence text = textView.getText();
                // Spans are looked up only when the text is a non-empty Spanned; plain or empty
                // text yields null and skips the wiring.
                ColumnSpan[] spans2 = TextUtils.isEmpty(text) || !(text instanceof Spanned) ? null : (ColumnSpan[]) ((Spanned) text).getSpans(0, text.length(), ColumnSpan.class);
                if (spans2 != null && spans2.length > 0) {
                    if (textView.getTag(io.noties.markwon.ext.tables.R.id.markwon_tables_scheduler) == null) {
                        OrphanCleaner listener2 = new OrphanCleaner(textView, (byte) 1);
                        textView.addOnAttachStateChangeListener(listener2);
                        textView.setTag(io.noties.markwon.ext.tables.R.id.markwon_tables_scheduler, listener2);
                    }
                    // A single TableInvalidator becomes the height callback of every column span
                    // in the text.
                    TableInvalidator invalidator = new TableInvalidator(textView);
                    for (ColumnSpan columnSpan : spans2) {
                        columnSpan.heightCallback = invalidator;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStyleText(TextView textView, SpannableStringBuilder spannableStringBuilder) {
        ColumnSpan[] spans2;
        switch (kind) {
            case 0:
                // Kind 0 calls AppUtils.clearDrawableCallbacks on the view. Kind 1 uses the same
                // non-empty Spanned check as onAttachedToView and nulls each span's height
                // callback.
                AppUtils.clearDrawableCallbacks(textView);
                break;
            case 1:
                CharSequence chars = textView.getText();
                if (TextUtils.isEmpty(chars) || !(chars instanceof Spanned)) {
                    spans2 = null;
                } else {
                    spans2 = (ColumnSpan[]) ((Spanned) chars).getSpans(0, chars.length(), ColumnSpan.class);
                }
                if (spans2 != null && spans2.length > 0) {
                    for (ColumnSpan columnSpan : spans2) {
                        columnSpan.heightCallback = null;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onReset() {
        switch (kind) {
            case 1:
                // Only kind 1 keeps state between passes. Clearing the pending row, header flag
                // and row count returns the scheduler to its starting values.
                DrawableScheduler scheduler = (DrawableScheduler) this.delegate;
                scheduler.pendingRow = null;
                scheduler.headerRow = false;
                scheduler.rowCount = 0;
        }
    }

    public MarkwonPluginHolder(CheckMarkDrawable checkMarkDrawable) {
        this.kind = (byte) 2;
        this.delegate = checkMarkDrawable;
    }

    public MarkwonPluginHolder() {
        this.kind = (byte) 0;
        this.delegate = new ImagesPluginConfig();
    }
}
