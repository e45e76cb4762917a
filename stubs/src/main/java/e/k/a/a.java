// Stand-in for the HTML-to-PDF library: writes the page's text through OpenPDF.
package e.k.a;

import android.content.Context;
import android.print.PrintAttributes;
import android.text.Html;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;

public class a {
    public interface a_2 {
        void a(String errorMessage);

        void onSuccess(String filePath);
    }

    private String fileName;
    private String html;
    private String dirPath;
    private PrintAttributes.MediaSize size;
    private a_2 callback;

    public a(Context context) {
    }

    public a o(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public a h(boolean flag) {
        return this;
    }

    public a l(Object value) {
        return this;
    }

    public a n(PrintAttributes.MediaSize size) {
        this.size = size;
        return this;
    }

    public a k(String html) {
        this.html = html;
        return this;
    }

    public a m(String dirPath) {
        this.dirPath = dirPath;
        return this;
    }

    public a j(a_2 callback) {
        this.callback = callback;
        return this;
    }

    public void g() {
        File file = new File(dirPath, fileName + ".pdf");
        Document document = new Document(new Rectangle(size.getWidthMils() * 72 / 1000f, size.getHeightMils() * 72 / 1000f));
        try (FileOutputStream out = new FileOutputStream(file)) {
            PdfWriter.getInstance(document, out);
            document.open();
            document.add(new Paragraph(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()));
            document.close();
        } catch (Exception e) {
            callback.a(e.getMessage());
            return;
        }
        callback.onSuccess(file.getPath());
    }
}
