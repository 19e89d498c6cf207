/*
 * Multi-role holder: the int type chooses what the untyped slots first, second and third contain,
 * and each method reads them as its role expects. Constructors set up roles such as a type
 * variable (0), lottie mask animations (1), a file deletion task (2), a payload builder (5), a log
 * report (8), glide image sources over a stream or file descriptor (10, 11) and a retrofit call
 * adapter (20). equals, hashCode and toString switch on type. The other methods cast the slots
 * without checking type, so each must only be called on a holder of the matching role.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.airbnb.lottie.model.content.Mask;
import com.autonavi.base.ae.gmap.style.StyleItem;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Preconditions;
import com.google.common.collect.ImmutableList;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.jsoup.helper.Validate;
import org.jsoup.internal.QuietAppendable;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Entities;
import org.jsoup.nodes.LeafNode;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * Implements the interfaces of several roles at once; which of their methods give meaningful
 * results depends on type.
 */
public class MultiTypeHolder implements ResourceTransformation, ResultListener2, CallAdapter {
    // Selects the role of this holder and what first, second and third hold.
    public int type;
    public Object first;
    public Object third;
    public Object second;

    public MultiTypeHolder(int type) {
        this.type = type;
        // 6 gets two empty lists, 13 a lock, a concurrent map and a reference queue, and any other
        // value a concurrent map in first.
        switch (this.type) {
            case 6:
                this.first = new ArrayList<>();
                this.third = new ArrayList<>();
                break;
            case 13:
                this.first = new ReentrantLock();
                this.second = new ConcurrentHashMap<>();
                this.third = new ReferenceQueue<>();
                break;
            default:
                this.first = new ConcurrentHashMap<>();
                this.second = null;
        }
    }

    /**
     * Sets only type; the int argument is ignored and all three slots stay null.
     */
    public MultiTypeHolder(int type, int marker) {
        this.type = type;
    }

    /**
     * The argument is ignored; this yields a type-14 holder with empty slots.
     */
    public MultiTypeHolder(Object object) {
        this(14, 0);
    }

    /**
     * Stores all slots as given, with no checks. The jsoup methods below expect a QuietAppendable
     * in second and Document.OutputSettings in third.
     */
    public MultiTypeHolder(Object first, int type, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * For each Mask, one path animation goes into first and one opacity animation into second at
     * the same index, so entry i of both lists belongs to mask i; an entry that is not a Mask
     * fails the cast.
     */
    public MultiTypeHolder(List entries) {
        this.type = 1;
        this.third = entries;
        this.first = new ArrayList<>(entries.size());
        this.second = new ArrayList<>(entries.size());

        for (int index = 0; index < entries.size(); ++index) {
            ((List) this.first).add(((Mask) entries.get(index)).getMaskPath().createAnimation());
            ((List) this.second).add(((Mask) entries.get(index)).getOpacity().createAnimation());
        }
    }

    /**
     * type 16 keeps the source in first and an empty list in third.
     */
    public MultiTypeHolder(ItemSource source) {
        this.type = 16;
        this.third = new ArrayList<>();
        this.first = source;
    }

    public MultiTypeHolder(Context context, ServiceInfo serviceInfo, String details) {
        this.type = 5;
        // The application context is stored instead of the one passed in; buildPayload reads it
        // back.
        this.first = context.getApplicationContext();
        this.third = serviceInfo;
        this.second = details;
    }

    /**
     * first is the response type and second the executor read by adapt, which may be null.
     */
    public MultiTypeHolder(CallAdapterFactory factory, Type responseType, Executor executor) {
        this.type = 20;
        this.third = factory;
        this.first = responseType;
        this.second = executor;
    }

    /**
     * The stream is wrapped in an InputStreamRewinder backed by the pool, so getImageType and
     * decodeBitmap can each read from the start. A null pool or parsers list throws
     * NullPointerException.
     */
    public MultiTypeHolder(ArrayPool pool, InputStream stream, List parsers) {
        this.type = 10;
        Preconditions.checkNotNull(pool, "Argument must not be null");
        this.second = pool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.third = parsers;
        this.first = new InputStreamRewinder(stream, pool);
    }

    /**
     * The slots differ from type 10: pool in first, parsers in second, and the rewinder in third.
     */
    public MultiTypeHolder(ParcelFileDescriptor descriptor, List parsers, ArrayPool pool) {
        this.type = 11;
        Preconditions.checkNotNull(pool, "Argument must not be null");
        this.first = pool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.second = parsers;
        this.third = new ParcelFileDescriptorRewinder(descriptor);
    }

    public MultiTypeHolder(GenericDeclaration declaration, String name, Type[] bounds) {
        this.type = 0;
        // As guava's type variables: no bound may be a primitive type.
        for (Type bound : bounds) {
            if (bound instanceof Class && ((Class) bound).isPrimitive()) {
                throw new IllegalArgumentException("Primitive type '" + bound + "' used as bound for type variable");
            }
        }
        // getClass() throws NullPointerException on a null declaration or name, acting as a
        // not-null check.
        declaration.getClass();
        this.first = declaration;
        name.getClass();
        this.second = name;
        // The bounds are copied into an immutable list, so later changes to the array do not reach
        // the holder.
        this.third = ImmutableList.copyOf(bounds);
    }

    /**
     * Read by deleteAndComplete: file in first, path in second and task in third.
     */
    public MultiTypeHolder(com.amap.api.col._3sl.bb task, String path, File file) {
        this.type = 2;
        this.third = task;
        this.second = path;
        this.first = file;
    }

    /**
     * first holds header entries and third body entries, both kept in insertion order; second is
     * the name shown in the header line.
     */
    public MultiTypeHolder() {
        this.type = 8;
        this.first = new LinkedHashMap<>();
        this.third = new LinkedHashMap<>();
        this.second = "Log";
    }

    /**
     * type 7 keeps name in second, values in first and value in third.
     */
    public MultiTypeHolder(String name, String value, String[] values) {
        this.type = 7;
        this.second = name;
        this.first = values;
        this.third = value;
    }

    @Override
    public final void onEvent(int depth, Node node) {
        if (node instanceof Element) {
            this.visitElementEnd(depth, (Element) node);
        }
    }

    @Override
    public final Type responseType() {
        return (Type) this.first;
    }

    @Override
    public final Object adapt(Call call) {
        // With no executor the call is returned unwrapped; otherwise ExecutorCall wraps it with
        // that executor.
        Executor executor = (Executor) this.second;
        return executor != null ? new ExecutorCall(executor, call) : call;
    }

    /**
     * Builds a JSON-like fragment with the secondary key, primary key, network type code and
     * details, then converts it with CryptoUtils.toBytes. details is appended without quotes or
     * escaping.
     */
    public final byte[] buildPayload() {
        Context context = (Context) this.first;
        ServiceInfo serviceInfo = (ServiceInfo) this.third;
        String details = (String) this.second;
        StringBuilder builder = new StringBuilder();
        try {
            builder.append("\"sdkversion\":\"");
            builder.append(serviceInfo.getSecondaryKey());
            builder.append("\",\"product\":\"");
            builder.append(serviceInfo.getPrimaryKey());
            builder.append("");
            int code;
            try {
                code = DeviceInfoUtil.getNetworkType(context);
            } catch (Throwable e) {
                e.printStackTrace();
                code = -1;
            }
            builder.append(code);
            builder.append("\",\"details\":");
            builder.append(details);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return CryptoUtils.toBytes(builder.toString());
    }

    public final void deleteAndComplete() {
        try {
            // When deleting the file at path second returns false, the method ends with nothing
            // else done.
            if (!new File((String) this.second).delete()) {
                return;
            }
            // Only after that delete succeeds is first deleted, the task's complete code set to
            // 100 and q.h() called.
            FileUtils.delete((File) this.first);
            ((com.amap.api.col._3sl.bb) this.third).setCompleteCode(100);
            ((com.amap.api.col._3sl.bb) this.third).q.h();
        } catch (Exception e) {
            // Any exception in the steps above calls q.b with p.a instead.
            com.amap.api.col._3sl.bb task = (com.amap.api.col._3sl.bb) this.third;
            task.q.b(task.p.a);
        }
    }

    @Override
    public final boolean equals(Object o) {
        switch (this.type) {
            // When the proxy flag is set, only another proxy whose handler is a
            // TypeVariableHandler can be equal, and name, declaration and bounds are all compared.
            // Otherwise any TypeVariable with the same name and declaration is equal, whatever its
            // bounds.
            case 0: {
                boolean viaProxy = TypeVariables.usesProxy;
                boolean equal = true;
                boolean result = false;
                if (viaProxy) {
                    if (o == null || !Proxy.isProxyClass(o.getClass())
                            || !(Proxy.getInvocationHandler(o) instanceof TypeVariableHandler)) {
                        return result;
                    }
                    MultiTypeHolder other = ((TypeVariableHandler) Proxy.getInvocationHandler(o)).holder;
                    if (!((String) this.second).equals((String) other.second)
                            || !((GenericDeclaration) this.first).equals((GenericDeclaration) other.first)
                            || !((ImmutableList) this.third).equals((ImmutableList) other.third)) {
                        equal = false;
                    }
                } else {
                    if (!(o instanceof TypeVariable)) {
                        return result;
                    }
                    TypeVariable variable = (TypeVariable) o;
                    if (!((String) this.second).equals(variable.getName())
                            || !((GenericDeclaration) this.first).equals(variable.getGenericDeclaration())) {
                        equal = false;
                    }
                }
                result = equal;
                return result;
            }
            // Every other role uses identity.
            default:
                return super.equals(o);
        }
    }

    public void visitElement(int depth, Element element) {
        // The head of the element as jsoup writes it: tag name, attributes, and the closing mark
        // of an empty self-closing tag.
        QuietAppendable accum = (QuietAppendable) this.second;
        accum.append('<').append(element.tagName()).append(element.attributes().html());
        if (element.childNodeSize() == 0 && element.tag().isSelfClosing()) {
            // An empty tag in html syntax closes with a plain '>', as in <br>; in xml syntax, or
            // for a self-closing tag that is not empty, ' />' is written instead.
            boolean html = ((Document.OutputSettings) this.third).syntax() == Document.OutputSettings.Syntax.html;
            accum.append(html && element.tag().isEmpty() ? ">" : " />");
        } else {
            accum.append('>');
        }
    }

    @Override
    public final Resource transformResource(Resource resource, Options options) {
        // Bitmap drawables are wrapped as a BitmapResource from the pool in first and transformed
        // by second; GIF drawables go to third unchanged; any other drawable yields null.
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            ResourceTransformation bitmapTransformation = (ResourceTransformation) this.second;
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return bitmapTransformation.transformResource(BitmapResource.obtain(bitmap, (BitmapPool) this.first), options);
        }
        if (drawable instanceof GifDrawable) {
            return ((ResourceTransformation) this.third).transformResource(resource, options);
        }
        return null;
    }

    /**
     * Leaf nodes other than plain text, such as comments, are written as their own outer HTML
     * without escaping.
     */
    public void visitText(LeafNode node, int depth) {
        ((QuietAppendable) this.second).append(node.outerHtml());
    }

    @Override
    public final int hashCode() {
        switch (this.type) {
            case 0:
                // Hashes declaration and name but not bounds, which keeps it consistent with
                // equals, where bounds are compared only in the proxy case.
                return ((GenericDeclaration) this.first).hashCode() ^ ((String) this.second).hashCode();
            default:
                return super.hashCode();
        }
    }

    public void visitElementEnd(int depth, Element element) {
        // A closing tag is written unless the element has no children and a self-closing tag; in
        // that case visitElement has already closed it.
        if (element.childNodeSize() != 0 || !element.tag().isSelfClosing()) {
            ((QuietAppendable) this.second).append("</").append(element.tagName()).append(">");
        }
    }

    public void visitTextNode(TextNode node, int flags, int depth) {
        Document.OutputSettings settings = (Document.OutputSettings) this.third;
        ((QuietAppendable) this.second).append(Entities.escape(node.getWholeText(), settings));
    }

    @Override
    public final void onResult(int depth, Node node) {
        // Exact class match: a TextNode subclass is not an Element, so it falls to the leaf branch
        // and is written by its own outerHtml rather than escaped.
        if (node.getClass() == TextNode.class) {
            this.visitTextNode((TextNode) node, 0, depth);
        } else if (node instanceof Element) {
            this.visitElement(depth, (Element) node);
        } else {
            this.visitText((LeafNode) node, depth);
        }
    }

    /**
     * Gathers the valid StyleItem values of the map in first into an array in third; a null or
     * empty map, or no valid item, leaves third unchanged.
     */
    public final void collectValidStyles() {
        Map styles = (Map) this.first;
        if (styles != null && styles.size() != 0) {
            ArrayList list = new ArrayList<>();
            for (StyleItem item : (Collection<StyleItem>) ((Map) this.first).values()) {
                if (item.isValid()) {
                    list.add(item);
                }
            }
            int size = list.size();
            if (size > 0) {
                this.third = (StyleItem[]) list.toArray(new StyleItem[size]);
            }
        }
    }

    public final Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        // Each role rewinds its source first, so decoding starts at byte zero even after
        // getImageType has read it. Type 9 uses the buffer in first, 10 the stream in first, and
        // any other type the descriptor in third.
        switch (this.type) {
            case 9: {
                ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.first);
                return BitmapFactory.decodeStream(ByteBufferUtil.toStream(buffer), null, options);
            }
            case 10: {
                InputStream stream = ((InputStreamRewinder) this.first).rewindAndGet();
                return BitmapFactory.decodeStream(stream, null, options);
            }
            default:
                return BitmapFactory.decodeFileDescriptor(
                        ((ParcelFileDescriptorRewinder) this.third).rewindAndGet().getFileDescriptor(), null, options);
        }
    }

    public final String formatBody() {
        StringBuilder builder = new StringBuilder();
        // Writes each entry of the third map as "key: value" on its own line, in insertion order;
        // an empty map gives an empty string.
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.third).entrySet()) {
            builder.append((String) entry.getKey());
            builder.append(": ");
            builder.append((String) entry.getValue());
            builder.append("\n");
        }
        return builder.toString();
    }

    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        switch (this.type) {
            // The parsers list sits in second for types 9 and 11 but in third for type 10.
            case 9:
                return ImageHeaderParserUtils.getType((List) this.second, ByteBufferUtil.rewind((ByteBuffer) this.first));
            case 10: {
                List parsers = (List) this.third;
                InputStream stream = ((InputStreamRewinder) this.first).rewindAndGet();
                return ImageHeaderParserUtils.getType(parsers, stream, (ArrayPool) this.second);
            }
            default: {
                // glide's parsers are asked in turn; the first answer other than UNKNOWN wins.
                List parsers = (List) this.second;
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.third;
                return ImageHeaderParserUtils.getType(parsers, rewinder, (ArrayPool) this.first);
            }
        }
    }

    /**
     * Writes a newline and then depth times indentAmount spaces, capped by maxPaddingWidth unless
     * that is -1. Example: depth 3 with indent 4 gives 12 spaces; with a maximum of 10 it gives
     * 10.
     */
    public final void writeIndent(int depth) {
        QuietAppendable output = (QuietAppendable) this.second;
        output.append('\n');
        Document.OutputSettings settings = (Document.OutputSettings) this.third;
        int width = depth * settings.indentAmount();
        int maxWidth = settings.maxPaddingWidth();
        int index = 0;
        // A negative width, from a negative depth or indent, fails validation before anything else
        // is appended.
        Validate.isTrue(width >= 0, "width must be >= 0");
        Validate.isTrue(maxWidth >= -1);
        if (maxWidth != -1) {
            width = Math.min(width, maxWidth);
        }
        String indent;
        // Widths under 21 come from StringUtil.padding; wider ones are built as a char array
        // filled with spaces.
        if (width < 21) {
            indent = StringUtil.padding(width);
        } else {
            char[] chars = new char[width];
            for (; index < width; index++) {
                chars[index] = ' ';
            }
            indent = String.valueOf(chars);
        }
        output.append(indent);
    }

    @Override
    public final String toString() {
        // type 0 gives the variable name, type 8 a log report, and every other role Object's
        // default.
        switch (this.type) {
            case 0:
                return (String) this.second;
            case 8: {
                StringBuilder builder = new StringBuilder();
                // The header line carries the name from second and is repeated at the end as a
                // footer.
                String header = "" + (String) this.second + " Head ****************\n";
                builder.append(header);
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.first).entrySet()) {
                    builder.append((String) entry.getKey());
                    builder.append(": ");
                    builder.append((String) entry.getValue());
                    builder.append("\n");
                }
                StringBuilder deviceBuilder = builder.append("");
                RomUtils.RomInfo romInfo = RomUtils.getRomInfo();
                // Device block: ROM info, manufacturer, model, Android release, SDK level and app
                // version name.
                StringBuilder reportBuilder = deviceBuilder.append(romInfo).append("\nDevice Manufacturer: ")
                        .append(Build.MANUFACTURER).append("\nDevice Model       : ").append(Build.MODEL)
                        .append("\nAndroid Version    : ").append(Build.VERSION.RELEASE)
                        .append("\nAndroid SDK        : ").append(Build.VERSION.SDK_INT)
                        .append("\nApp VersionName    : ").append(AppUtils.getAppVersionName())
                        .append("\nApp VersionCode    : ");
                // The version code stays -1 when the package name is blank, the package is not
                // found, or no info comes back.
                String packageName = AppContext.get().getPackageName();
                boolean blank = StringUtils.isSpace(packageName);
                int versionCode = -1;
                if (!blank) {
                    try {
                        PackageInfo packageInfo = AppContext.get().getPackageManager().getPackageInfo(packageName, 0);
                        if (packageInfo != null) {
                            versionCode = packageInfo.versionCode;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // Report order: header, head entries, device block, version code, body entries
                // from formatBody, then the header again.
                return reportBuilder.append(versionCode).append("\n").append(formatBody()).append(header).append("\n")
                        .toString();
            }
            default:
                return super.toString();
        }
    }
}
