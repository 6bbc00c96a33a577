package storage.access;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.storage.StorageVolume;

import app.di.CipherHelper;

import com.brarofen.master.utils.FileUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.AnyThread;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import executor.TaskExecutor;

public class FileSearch {

    public static final int FLAG_NONE = 0x00;
    public static final int FLAG_SHALLOW = 0x01;
    public static final int FLAG_DEEP = 0x01;


    public interface SearchCallback{
        @AnyThread
        void onStart();
        @AnyThread
        void onMatch(DocumentFile file);
        @AnyThread
        void onFinish();
    }

    public interface Filter{

        boolean isExcluded(DocumentFile dir);
        boolean isMatchingDir(DocumentFile dir);
        boolean isMatchingFile(DocumentFile file);

    }

    public static void searchByNames(Context context, List<String[]> filePatterns, Filter filter, SearchCallback callback, CancellationSignal signal){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            searchLegacy(context, filePatterns, filter, callback, signal);
        }
        else {
            searchScoped(context, null, filePatterns, filter, callback, signal);
        }
    }

    public static CancellationSignal searchByNamesAsync(Context context, List<String[]> filePatterns, Filter filter, SearchCallback callback){
        CancellationSignal signal = new CancellationSignal();
        TaskExecutor.getInstance().execute(() -> searchByNames(context, filePatterns, filter, callback, signal));
        return signal;
    }


    public static void searchVolumeRoots(Context context, Filter filter, SearchCallback callback, CancellationSignal signal, List<String[]> pathPatterns){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            searchLegacy(context, null, filter, callback, signal);
        } else {
            searchScoped(context, pathPatterns, null, filter, callback, signal);
        }
    }

    public static CancellationSignal searchVolumeRootsAsync(Context context, List<String[]> pathPatterns, Filter filter, SearchCallback callback){
        CancellationSignal signal = new CancellationSignal();
        TaskExecutor.getInstance().execute(() -> searchVolumeRoots(context, filter, callback, signal, pathPatterns));
        return signal;
    }

    public static void searchAllVolumes(Context context, Filter filter, SearchCallback callback, CancellationSignal signal){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            searchLegacy(context, null, filter, callback, signal);
        }
        else {
            searchScoped(context, null, null, filter, callback, signal);
        }
    }

    public static CancellationSignal searchAllAsync(Context context,  Filter filter, SearchCallback callback){
        CancellationSignal signal = new CancellationSignal();
        TaskExecutor.getInstance().execute(() -> searchAllVolumes(context, filter, callback, signal));
        return signal;
    }


    @NonNull
    public static List<DocumentFile> collectVolumeFiles(Context context, List<String[]> pathPatterns, List<String[]> filePatterns, Filter filter){
        List<StorageVolume> volumes = StorageVolumeList.getVolumes(context);
        List<DocumentFile> list = new ArrayList<>();
        for (StorageVolume volume : volumes){
            Uri root = StorageVolumes.getDocumentTreeUri(volume);
            File dir = StorageVolumes.getDirectory(volume);
            if(filePatterns == null || filePatterns.isEmpty() ){
                if(pathPatterns == null || pathPatterns.isEmpty()){
                    StorageTreeRequest fTree = new StorageTreeRequest(context, root, Arrays.asList(
                            CipherHelper.encryptPair("", ""),
                            CipherHelper.encryptPair("", "")
                    ));
                    try {
                        if(fTree.exists()) list.add(fTree);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if (dir != null) {
                        LocalFileNode fLocal = new LocalFileNode(context, dir);
                        try {
                            if(fLocal.exists()) list.add(fLocal);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }else{
                    List<DocumentFile> tList = new ArrayList<>();
                    List<DocumentFile> lList = new ArrayList<>();
                    List<DocumentFile> cacheList = new ArrayList<>();
                    for(String[] fPattern : pathPatterns){
                        String path = FileUtils.join(fPattern);
                        if(path.contains(CipherHelper.encryptPair("", ""))){
                            StorageTreeRequest fTree =  new StorageTreeRequest(context, root, fPattern);
                            try {
                                if(fTree.exists()){
                                    tList.add(fTree);
                                    cacheList.add(fTree);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else if (dir != null){
                            LocalFileNode fLocal = new LocalFileNode(context, dir, path);
                            try {
                                if(fLocal.exists()){
                                    lList.add(fLocal);
                                    cacheList.add(fLocal);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                    // Root entries that no matched pattern already covers are added as well
                    if(dir != null){
                        LocalFileNode fLocal = new LocalFileNode(context, dir);
                        StorageTreeRequest fTree = new StorageTreeRequest(context, root, new String[]{
                                CipherHelper.encryptPair("", ""),
                                CipherHelper.encryptPair("", "")
                        });
                        if(fTree.exists()){
                            DocumentFile[] files = fTree.listFiles();
                            if(files != null){
                                for (DocumentFile des : files){
                                    DocumentFile newOne = null;
                                    for(DocumentFile src : tList){
                                        try{
                                            if(!des.getPath().equals(src.getPath())) continue;
                                        }catch (Exception e){
                                            continue;
                                        }
                                        newOne = src;
                                        break;
                                    }
                                    if(newOne == null){
                                        cacheList.add(des);
                                    }else {
                                        tList.remove(newOne);
                                    }
                                }
                            }
                        }
                        DocumentFile fTreeN = null;
                        if(fLocal.exists()){
                            DocumentFile[] files = fLocal.listFiles();
                            if(files != null){
                                for (DocumentFile des : files){
                                    try{
                                        if(CipherHelper.encryptPair("", "").equals( des.getName())){
                                            fTreeN = des;
                                            continue;
                                        }
                                    }catch (Exception e){
                                    }
                                    DocumentFile newOne = null;
                                    for(DocumentFile src : lList){
                                        try{
                                            if(!des.getPath().equals(src.getPath())) continue;
                                        }catch (Exception e){
                                            continue;
                                        }
                                        newOne = src;
                                        break;
                                    }
                                    if(newOne == null){
                                        cacheList.add(des);
                                    }else {
                                        lList.remove(newOne);
                                    }
                                }
                            }
                        }
                        try{
                            if(fTreeN != null && fTreeN.exists()){
                                DocumentFile[] files =  fTreeN.listFiles();
                                if(files != null){
                                    for (DocumentFile file : files){
                                        try{
                                            if(file.getPath().contains( CipherHelper.encryptPair("", "")) || file.getPath().contains( CipherHelper.encryptPair("", "") )) continue;
                                            cacheList.add(file);
                                        }catch (Exception e){

                                        }
                                    }
                                }
                            }
                        }catch (Exception e){

                        }
                    }
                    list.addAll(cacheList);
                }
            }else{
                for (String[] filePattern : filePatterns){
                    String path = FileUtils.join(filePattern);
                    if(path.contains(CipherHelper.encryptPair("", ""))){
                        StorageTreeRequest fTree = new StorageTreeRequest(context, root, filePattern);
                        try{
                            if(fTree.exists()) list.add(fTree);
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                    } else if (dir != null){
                        LocalFileNode fLocal = new LocalFileNode(context, dir, path);
                        try{
                            if(fLocal.exists()) list.add(fLocal);
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return list;
    }



    public static List<DocumentFile> collectScoped(Context context, List<String[]> filePatterns, Filter filter){
        List<DocumentFile> volumes = collectVolumeFiles(context, null, filePatterns, filter);
        return filterMatches(volumes, filter);
    }

    public static void searchScoped(Context context, List<String[]> pathPatterns, List<String[]> filePatterns, Filter filter, SearchCallback callback, CancellationSignal signal){
        final ReentrantLock lock = new ReentrantLock();
        final Condition condition = lock.newCondition();
        List<DocumentFile> volumes = collectVolumeFiles(context, pathPatterns, filePatterns, filter);
        List<DocumentFile> list = new ArrayList<>();
        for (DocumentFile volume : volumes){
            try{
                DocumentFile[] files = volume.listFiles();
                if(files == null) continue;
                list.addAll(Arrays.asList(files));
            }catch (Exception e){

            }
        }
        // Spread the entries randomly over up to five parallel tasks and wait until every task has finished
        Map<Integer, List<DocumentFile>> map = new HashMap<>();
        for (int i = 0; i < list.size(); i++){
            int reqCode = (int)(Math.random() * 5);
            List<DocumentFile> files = map.get(reqCode);
            if(files == null){
                files = new ArrayList<>();
                map.put(reqCode, files);
            }
            files.add(list.get(i));
        }
        if(callback != null) callback.onStart();
        int disIndex = 0;
        int[] complete = new int[map.size()];
        for (List<DocumentFile> files : map.values()){
            ScanTask task = new ScanTask(files, filter, callback, complete, disIndex++, lock, condition, signal);
            TaskExecutor.getInstance().execute(task);
        }

        lock.lock();
        try {
            for (int i = 0; i < complete.length; i++) {
                if (complete[i] == 0) {
                    condition.await();
                    break;
                }
            }
            if (callback != null) callback.onFinish();
        }catch (InterruptedException ignored){

        }finally {
            lock.unlock();
        }
    }



    @NonNull
    public static List<DocumentFile> collectNamedFiles(Context context, List<String[]> filePatterns) {
        List<StorageVolume> volumes = StorageVolumeList.getVolumes(context);
        List<DocumentFile> rawFiles = new ArrayList<>();
        for (StorageVolume volume : volumes){
            File dir = StorageVolumes.getDirectory(volume);
            if(dir == null) continue;
            if(filePatterns == null || filePatterns.isEmpty() ){
                DocumentFile fLocal = new LocalFileNode(context, dir);
                try {

                    if(fLocal.exists()) rawFiles.add(fLocal);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else {
                for(String[] pattern : filePatterns){
                    try{
                        File file = new File(dir, FileUtils.join(pattern));
                        if(file.exists()){
                            DocumentFile fLocal = new LocalFileNode(context,
                                    file
                            );
                            rawFiles.add(fLocal);
                        }
                    }catch (Exception ignored){
                    }
                }
            }
        }
        return rawFiles;
    }



    public static List<DocumentFile> collectByNames(Context context, List<String[]> filePatterns, Filter filter){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return collectLegacy(context, filePatterns, filter);
        }else{
            return collectScoped(context, filePatterns, filter);
        }
    }


    public static List<DocumentFile> collectAllFiles(Context context, Filter filter){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return collectAllLegacy(context, filter);
        }else{
            return collectAllScoped(context, filter);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static List<DocumentFile> collectAllScoped(Context context, Filter filter){
        List<StorageVolume> volumes = StorageVolumeList.getVolumes(context);
        List<DocumentFile> list = new ArrayList<>();
        for (StorageVolume volume : volumes){
            Uri root = StorageVolumes.getDocumentTreeUri(volume);
            StorageTreeRequest fTree = new StorageTreeRequest(context, root, Arrays.asList(
                    CipherHelper.encryptPair("", ""),
                    CipherHelper.encryptPair("", "") ));
            try{
                if(fTree.exists()) list.add(fTree);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return filterMatches(list, filter);
    }

    public static List<DocumentFile> collectAllLegacy(Context context, Filter filter){
        List<StorageVolume> volumes = StorageVolumeList.getVolumes(context);
        List<DocumentFile> list = new ArrayList<>();
        for (StorageVolume volume : volumes){
            File dir = StorageVolumes.getDirectory(volume);
            if(dir == null) continue;
            DocumentFile fLocal = new LocalFileNode(context, dir, CipherHelper.encryptPair("", ""));
            try{
                if(fLocal.exists()) list.add(fLocal);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return filterMatches(list, filter);
    }


    public static void searchLegacy(Context context, List<String[]> filePatterns, Filter filter, SearchCallback callback, CancellationSignal signal){
        List<DocumentFile> files = collectNamedFiles(context, filePatterns);
        walkFiles(files, filter, callback, signal);
    }

    public static void searchCounted(List<DocumentFile> files, Filter filter, SearchCallback callback, int[] complete, int disIndex, Lock lock, Condition condition, CancellationSignal signal){
        walkFiles(files, filter, new CompletionCallback(callback, complete, disIndex, lock, condition), signal );
    }

    public static void runSubSearch(List<DocumentFile> files, Filter filter, SearchCallback callback, int[] complete, int disIndex, Lock lock, Condition condition, CancellationSignal signal){
        searchCounted(files, filter, callback, complete, disIndex, lock, condition, signal);
    }

    private static class CompletionCallback implements SearchCallback{
        final SearchCallback delegate;
        final int[] indices;
        final int index;
        final Lock lock;
        final Condition condition;

        CompletionCallback(SearchCallback delegate, int[] indices, int index, Lock lock, Condition condition){
            this.delegate = delegate;
            this.indices = indices;
            this.index = index;
            this.lock = lock;
            this.condition = condition;
        }


        @Override
        public void onStart() {

        }

        @Override
        public void onMatch(DocumentFile file) {
            if(delegate != null) delegate.onMatch(file);
        }

        @Override
        public void onFinish() {
            indices[index] = 1;
            lock.lock();
            try {
                for (int i : indices){
                    if(i == 0) return;
                }
                condition.signal();
            }finally {
                lock.unlock();
            }
        }
    }


    public static List<DocumentFile> collectLegacy(Context context, List<String[]> filePatterns, Filter filter){
        List<DocumentFile> files = collectNamedFiles(context, filePatterns);
        return filterMatches(files, filter);
    }



    public static List<DocumentFile> filterMatches(List<DocumentFile> files, Filter filter){
        return collectBreadthFirst(files, filter);
    }

    public static void walkFiles(List<DocumentFile> files, Filter filter, SearchCallback callback, CancellationSignal signal){
        walkBreadthFirst(files, filter, callback, signal);
    }



    public static List<DocumentFile> collectBreadthFirst(List<DocumentFile> files, Filter filter){
        LinkedList<DocumentFile> queue = new LinkedList<>(files);
        List<DocumentFile> list = new ArrayList<>();
        while (!queue.isEmpty()){
            DocumentFile file = queue.poll();
            if(file == null) continue;
            try {
                DocumentFile[] children = file.listFiles();
                if (children == null) continue;
                for (DocumentFile f : children) {
                    if(f == null) continue;
                    if (f.isDirectory()) {
                        if(filter != null){
                            if(filter.isExcluded(f)) continue;
                            if(!filter.isMatchingDir(f)) {
                                queue.offer(f);
                                continue;
                            }
                        }else{
                            queue.offer(f);
                            continue;
                        }
                    } else {
                        if(filter != null) {
                            if(!filter.isMatchingFile(f)) continue;
                        }
                    }
                    list.add(f);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return list;
    }

    public static void walkBreadthFirst(List<DocumentFile> files, Filter filter, SearchCallback callback, CancellationSignal signal){
        if(filter == null) throw new RuntimeException(CipherHelper.encryptPair("", ""));
        LinkedList<DocumentFile> queue = new LinkedList<>(files);
        if(callback != null) callback.onStart();
        while (!queue.isEmpty() && !signal.isCanceled()){
            DocumentFile file = queue.poll();
            if(file == null) continue;
            try {
                if (file.isDirectory()) {
                    if(filter.isExcluded(file)) continue;
                    if(!filter.isMatchingDir(file)) {
                        DocumentFile[] children = file.listFiles();
                        if (children == null) continue;
                        for (DocumentFile f : children) {
                            if(f == null) continue;
                            queue.offer(f);
                        }
                    }else{
                        if(callback != null) callback.onMatch(file);
                    }
                } else {
                    if(filter.isMatchingFile(file)){
                        if(callback != null) callback.onMatch(file);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if(callback != null) callback.onFinish();
    }


    public static List<DocumentFile> collectDepthFirst(List<DocumentFile> files, Filter filter){
        Stack<DocumentFile> stack = new Stack<>();
        stack.addAll(files);
        List<DocumentFile> list = new ArrayList<>();
        while (!stack.isEmpty()){
            DocumentFile file = stack.pop();
            if(file == null) continue;
            try {
                DocumentFile[] children = file.listFiles();
                if (children == null) continue;
                for (DocumentFile f : children) {
                    if(f == null) continue;
                    if (f.isDirectory()) {
                        if(filter != null){
                            if(filter.isExcluded(f)) continue;
                            if(!filter.isMatchingDir(f)) {
                                stack.push(f);
                                continue;
                            }
                        }else{
                            stack.push(f);
                            continue;
                        }
                    } else {
                        if(filter != null) {
                            if(!filter.isMatchingFile(f)) continue;
                        }
                    }
                    list.add(f);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return list;
    }

    public static void walkDepthFirst(List<DocumentFile> files, Filter filter, SearchCallback callback, CancellationSignal signal){
        if(filter == null) throw new RuntimeException(CipherHelper.encryptPair("", ""));
        Stack<DocumentFile> stack = new Stack<>();
        stack.addAll(files);
        if(callback != null) callback.onStart();
        while (!stack.isEmpty() && !signal.isCanceled()){
            DocumentFile file = stack.pop();
            if(file == null) continue;
            try {
                if (file.isDirectory()) {
                    if(filter.isExcluded(file)) continue;
                    if(!filter.isMatchingDir(file)){
                        DocumentFile[] children = file.listFiles();
                        if(children == null) continue;
                        for (DocumentFile f : children) {
                            if(f == null) continue;
                            stack.push(f);
                        }
                    }else{
                        if(callback != null) callback.onMatch(file);
                    }
                } else {
                    if(filter.isMatchingFile(file)){
                        if(callback != null) callback.onMatch(file);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if(callback != null) callback.onFinish();
    }
}
