package storage.access;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.file.Files;

public class LocalFileNode extends DocumentFileBase {

    public final File file;
    public final Context context;

    public LocalFileNode(Context context, File file){
        this.context = context;
        this.file = file;
    }

    public LocalFileNode(Context context, File dir, String relativePath) {
        this(context, new File(dir, relativePath));
    }
    public LocalFileNode(Context context, String path){
        this(context, new File(path));
    }

    @Override
    public Uri getUri() throws Exception {
        return Uri.fromFile(file);
    }

    @Override
    public DocumentFile[] listFiles() {
        File[] subFiles = file.listFiles();
        if(subFiles == null) return null;
        DocumentFile[] wrappedFiles = new DocumentFile[subFiles.length];
        for (int i = 0; i < subFiles.length; i++){
            wrappedFiles[i] = new LocalFileNode(context, subFiles[i] );
        }
        return wrappedFiles;
    }

    @Override
    public InputStream openInputStream() throws Exception {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Files.newInputStream(file.toPath());
        }
        return new FileInputStream(file);
    }

    @Override
    public boolean exists() {
        return file.exists();
    }

    @Override
    public boolean isReadable() {
        return file.canRead();
    }

    @Override
    public boolean isDirectory(){
        return file.isDirectory();
    }

    @Override
    public String getMimeType(){
        return URLConnection.guessContentTypeFromName(file.getName());
    }

    @Override
    public String getName() throws Exception {
        return file.getName();
    }

    @Override
    public String getPath(){
        return file.getPath();
    }


    @Override
    public long lastModified() throws Exception {
        return file.lastModified();
    }

    @Override
    public long length() {
        return file.length();
    }


    @Override
    public boolean delete() {
        return file.delete();
    }
}
