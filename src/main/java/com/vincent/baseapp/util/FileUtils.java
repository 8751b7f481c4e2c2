/*
 * Lazily created singleton that manages a folder tree on external storage. On first use it makes
 * sure a raspberry folder with thumbnail and originalImg subfolders exists, then hands out their
 * paths. Looking up a key resolves it to a file in originalImg and creates an empty file when none
 * exists. writeToSDFromInput copies an InputStream into a file under a folder the caller gives and
 * then closes the stream; it returns null when the copy fails.
 */
package com.vincent.baseapp.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * des:文件存取工具类
 */
public class FileUtils {

    /**
     * Set once by getInstance, and the constructor runs initAPPDir, so the folders are created on
     * the first getInstance call.
     */
    private static FileUtils instance;
    //SD卡目录
    private String SDPATH = Environment.getExternalStorageDirectory()
            + File.separator;
    // 应用目录
    private String projectFileDirPath;
    // 处理原始图片缓存的目录
    private String originalImgDirPath;
    // 缩略图目录
    private String thumbnailDirPath;


    /**
     * 应用目录
     */
    public String getProjectFileDirPath() {
        return projectFileDirPath;
    }

    public String getSDPATH() {
        return SDPATH;
    }

    public String getThumbnailDirPath() {
        return thumbnailDirPath;
    }

    /**
     * 处理原始图片缓存的目录
     */
    public String getOriginalImgDirPath() {
        return originalImgDirPath;
    }

    private FileUtils() {
        initAPPDir();
    }

    public static FileUtils getInstance() {
        // The lock stops concurrent first calls from building two instances, and so from running
        // the folder setup twice.
        synchronized (FileUtils.class) {
            if (instance == null) {
                instance = new FileUtils();
            }
        }
        return instance;
    }

    /**
     * 创建需要的文件夹
     */
    private void initAPPDir() {
        // mkdir creates only one level, so the storage root must already exist. Each subfolder is
        // made inside it only when it is absent.
        projectFileDirPath = createSDDir(SDPATH + "raspberry").getPath();
        File fileDir = new File(projectFileDirPath + File.separator
                + "thumbnail");
        if (!isFileExist(projectFileDirPath + File.separator + "thumbnail")) {
            fileDir.mkdir();
        }
        thumbnailDirPath = fileDir.getPath();

        File originalImgFileDir = new File(projectFileDirPath + File.separator
                + "originalImg");
        if (!isFileExist(projectFileDirPath + File.separator + "originalImg")) {
            originalImgFileDir.mkdir();
        }
        originalImgDirPath = originalImgFileDir.getPath();
    }

    /**
     * 获取图片保存地址
     *
     * @param key 文件名
     */
    public String getImageSavePath(String key) {
        String file = null;

        // A null or empty key returns null without touching disk. Otherwise the result is the
        // absolute path, or null if the file could not be created.
        if (!TextUtils.isEmpty(key)) {
            File projectImgFile = createSDFile(originalImgDirPath + File.separator + key);
            if (projectImgFile != null) {
                file = projectImgFile.getAbsolutePath();
            }
            return file;
        }
        return file;
    }


    /**
     * 在本地存储图片
     */
    public File createOriginalFile(String key) {

        return createSDFile(originalImgDirPath + File.separator
                + key);
    }

    /**
     * 获取原始图片文件
     */
    public File getOriginalFile(String key) {

        // Works like createOriginalFile: a missing file is created empty instead of being reported
        // as absent.
        return createSDFile(originalImgDirPath + File.separator
                + key);
    }


    /**
     * 创建SD文件
     */
    public File createSDFile(String fileName) {
        File file = new File(fileName);
        // An existing path is returned unchanged, and an IOException from createNewFile makes the
        // result null.
        if (!isFileExist(fileName)) {
            // 若文件路径不存在,则在指定地址新建空文件
            try {
                file.createNewFile();// 在指定的文件夹中创建文件
            } catch (IOException e) {
                e.printStackTrace();
                file = null;
            }
        }
        return file;
    }

    /**
     * 创建SD文件夹
     */
    public File createSDDir(String dirName) {
        File dir = new File(dirName);
        if (!isFileExist(dirName)) {
            try {
                dir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                dir = null;
            }
        }
        return dir;
    }

    /**
     * 判断文件是否存在
     */
    public boolean isFileExist(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * 删除SD文件
     */
    public void deleteFile(String filePath) {
        File file = new File(filePath);
        file.delete();
    }

    /**
     * 将输入流写入SD卡文件
     */
    public File writeToSDFromInput(String path, String filename,
                                   InputStream input) {
        File file = null;
        OutputStream output = null;
        try {
            // No separator is added between path and filename, so path must end with one: dir/
            // plus a.jpg gives dir/a.jpg.
            createSDDir(path);
            file = createSDFile(path + filename);
            output = new FileOutputStream(file);
            // Copies in 1024-byte chunks until read returns -1 at end of stream. Failures are
            // printed, and null is returned for a copy that did not complete.
            byte[] buffer = new byte[1024];
            int temp;
            while ((temp = input.read(buffer)) != -1) {
                output.write(buffer, 0, temp);
            }
            output.flush();
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        } finally {
            try {
                // The input stream is closed here too, so callers cannot reuse it.
                input.close();
                output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}
