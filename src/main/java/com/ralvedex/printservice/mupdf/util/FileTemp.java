package com.ralvedex.printservice.mupdf.util;

import java.io.File;

/**
 * FileTemp包装类 ，替代File类
 */
public class FileTemp {

    /**
     * 方法 ，可替代 {@link File#File(String child)}
     * @param filePath 文件路径
     * @return 返回一个新文件
     */
    public File newFile(String filePath){
        // Only builds a path object. Nothing is created or checked on disk.
        return new File(filePath);
    }


    /**
     * 方法 # 可替代 {@link File#File(String parent, String child)}
     * @param parent 文件夹父节点
     * @param child 子节点
     * @return 返回一个新文件
     */
    public File newFile(String parent,String child){
        // With a null parent, this behaves like the single-argument constructor.
        return new File(parent,child);
    }

}
