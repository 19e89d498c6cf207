/*
 * Plain data types exchanged between page JavaScript and the file bridge. For most operations a
 * Param class wraps an Option through WMBase.Option, and a Result class, where there is one, holds
 * what goes back to the page. Several options carry defaults from their field initializers, such
 * as a compress of 0.8, photo taking on and recursive off. The two saved-file results start with
 * empty lists, while the media and picker results leave their lists null until they are filled.
 */
package com.huawei.it.wmbridge.jsobject.file;

import com.huawei.it.wmbridge.jsobject.base.WMBase;
import com.huawei.it.wmcore.beans.WmChooseMediaResult;
import com.huawei.it.wmcore.beans.WmFilePickerResult;
import com.huawei.it.wmcore.beans.WmPreviewMediaParams;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * WEMA 文件
 *
 */

public class WMFile {

    /**
     * 一、获取保存的文件
     */

    public static class GetSavedFileListResult {
        /**
         * Starts as an empty list, so having no saved files yields an empty list rather than null.
         */
        public List<FileInfo> fileList = new ArrayList<>();
    }

    /**
     * 二、删除已保存文件
     */

    public static class RemoveSavedFileParam extends WMBase.Option<RemoveSavedFileOption> {
    }

    public static class RemoveSavedFileOption {
        public String filePath;
    }

    public static class RemoveSavedFileResult {
        public List<FileInfo> fileList = new ArrayList<>();
    }

    /**
     * 三、选择媒体文件
     */

    public static class ChooseMediaParam extends WMBase.Option<ChooseMediaOption> {
    }

    public static class ChooseMediaOption {
        /**
         * Kept as BigDecimal, like totalNum and current, so a fractional or large number from the
         * page fits without truncation.
         */
        public BigDecimal count; // 最多可以选择的文件个数
        public String recommendationType; // 推荐选择的类型
        public List<String> mediaType; // 文件类型，可多选，可取值： album、image、video、camera
        public String sizeType;// 选择文件的质量，可多选，可取值： original 原图, compressed 压缩图
        public List<String> sourceType;// 选择文件的来源，可多选，可取值： album 从相册选根据前端选的选择文件类型过滤, file 从文件选择(非相册),  camera 使用相机, sendToMe视移接口而定
        public int maxDuration; // 拍摄视频最长拍摄时间 (s)
        /**
         * The same 0.8 default as FilePickerOption.compress.
         */
        public float compress = 0.8F;// 表示压缩图片质量,可选范围 [0,1]
        public String watermarkType;// 水印类型：gallery、gridGallery、timeWord、thumbnail
        public boolean needWaterMark;// 是否需要水印; 需要企业水印时使用:提示语、头像、姓名、企业
        public List<String> selectedFile;// 选中指定文件
        public String textContent;        // 水印内容
        public String textContextInfo;    // 水印文案类型
        /**
         * The text watermark defaults are 14 for size, black for colour and 45 for tilt. They sit
         * beside textContent and textContextInfo.
         */
        public double textSize = 14;      // 水印文字大小
        public String textColor = "#000000";// 水印字体颜色
        public double rotation = 45;      // 水印倾斜角度
        /**
         * 22, the adaptive placement, is the default. Values 0 to 7 name fixed placements, and 5
         * and 6 each cover two opposite corners.
         */
        public int orientation = 22;      // 水印的位置，0左上 1右上 2左下 3右下 4居中 5左上、右下 6右上、左下 7全屏 22自适应
    }

    public static class ChooseMediaResult {
        public String type; // 文件所选择的类型，可取值： album、image、video、camera
        public List<WmChooseMediaResult.ChooseMediaTempFileInfo> tempFiles;

    }

    /**
     * 四、预览媒体
     */

    public static class PreviewMediaParam extends WMBase.Option<PreviewMediaOption> {
    }

    public static class PreviewMediaOption {
        /**
         * The list of files to show. current is an index into it, so for three sources the valid
         * values run from 0 to 2.
         */
        public WmPreviewMediaParams.PreviewMediaFileInfo[] sources;// 要预览的文件列表
        public BigDecimal current; // 当前显示文件的索引
        public boolean showmenu = true;  // 是否显示长按菜单

    }

    /**
     * 五、打开文档
     */

    public static class OpenDocumentParam extends WMBase.Option<OpenDocumentOption> {
    }

    public static class OpenDocumentOption {
        public String filePath;
        public String fileType;
    }

    /**
     * 六、选择本地文件
     * 七、选择企业微盘文件
     * 八、选择相册
     */

    public static class FilePickerParam extends WMBase.Option<FilePickerOption> {
    }

    public static class FilePickerOption {
        public String sizeType;// 是否选择原图
        /**
         * Defaults to true, so photo taking stays on unless the page sends false.
         */
        public boolean isPhotoTakingSupported = true;// 是否启用拍照功能
        public List<String> fileType; // 可选择的文件类型
        public float compress = 0.8F;// 表示压缩图片质量,可选范围 [0,1]
        public BigDecimal totalNum;// 文件选择最大数量
        public ArrayList<String> selectedFile;// 已选择的文件数列表
        public String supportType;// 支持类型
        public ArrayList<String> pickerType;
    }

    public static class FilePickerResult {
        public String pickerType;
        public List<WmFilePickerResult> fileList; // 选择的文件列表

    }

    /**
     * 九、从 MDM 获取文件沙箱根路径
     */

    public static class GetMDMRootPathParam extends WMBase.Option<GetMDMRootPathOption> {
    }

    public static class GetMDMRootPathOption {
        public String uri; // mdm 文件路径
    }

    public static class GetMDMRootPathResult {
        public String rootPath;
    }

    /**
     * 十、判断文件是否存在 MDM
     */

    public static class ExistInMDMParam extends WMBase.Option<ExistInMDMOption> {
    }

    public static class ExistInMDMOption {
        public String filePath;
    }

    public static class ExistInMDMResult {
        public boolean status;
    }

    /**
     * 十一、创建文件夹
     */

    public static class MkdirParam extends WMBase.Option<MkdirOption> {
    }

    public static class MkdirOption {
        public String dirPath; // 创建的目录路径 (本地路径)
        /**
         * With dirPath a/b/c/d and recursive true, any of a, a/b and a/b/c that are missing are
         * created first, and existing ones are left as they are. The default false creates only
         * the final directory.
         */
        public boolean recursive = false; // 是否在递归创建该目录的上级目录后再创建该目录。如果对应的上级目录已经存在，则不创建该上级目录。如 dirPath 为 a/b/c/d 且 recursive 为 true，可以创建一个新的目录，并且如果 a、a/b 和 a/b/c 已经存在的话，不会创建该上级目录
    }

    /**
     * 十二、复制文件夹
     */

    public static class CopyDirParam extends WMBase.Option<CopyDirOption> {
    }

    public static class CopyDirOption {
        public String dirPath; // 目录路径 (本地路径)
        public String targetDirPath; // 指定的目录路径 (本地路径)
    }

    /**
     * 十三、解压
     */

    public static class UnzipParam extends WMBase.Option<UnzipOption> {
    }

    public static class UnzipOption {
        public String zipFilePath; // 压缩文件路径 (本地路径)
        public String targetPath; //  目标文件路径 (本地路径)
    }

    /**
     * 十四、创建临时目录， 返回临时目录路径
     */

    public static class GetTempDirResult {
        public String tempDirPath; // 临时目录的路径
    }

    /**
     * 十五、创建files目录， 返回files目录路径
     */

    public static class GetFilesDirResult {
        public String filesDirPath; // files目录的路径
    }

    /**
     * 十六、创建cache目录， 返回cache目录路径
     */

    public static class GetCacheDirResult {
        public String cacheDirPath; // cache目录的路径
    }

    /**
     * 十七、判断目录是否为空
     */

    public static class IsDirEmptyParam extends WMBase.Option<IsDirEmptyOption> {
    }

    public static class IsDirEmptyOption {
        public String dirPath; // 目录路径 (本地路径)
    }

    public static class IsDirEmptyResult {
        public boolean status;
    }

    /**
     * 十八、删除目录
     */

    public static class DeleteDirParam extends WMBase.Option<DeleteDirOption> {
    }

    public static class DeleteDirOption {
        public String dirPath;
    }

    /**
     * 十九、删除文件
     */

    public static class DeleteFileParam extends WMBase.Option<DeleteFileOption> {
    }

    public static class DeleteFileOption {
        public String filePath;
    }

    /**
     * 二十、复制文件
     */

    public static class CopyFileParam extends WMBase.Option<CopyFileOption> {
    }

    public static class CopyFileOption {
        public String srcFilePath; // 源文件路径，支持本地路径
        public String targetFilePath; //  目标文件路径，支持本地路径
    }

    /**
     * 二十一、写文件
     */

    public static class WriteFileParam extends WMBase.Option<WriteFileOption> {
    }

    public static class WriteFileOption {
        public String filePath; // 要写入的文件路径 (本地路径)
        /**
         * Held as a String even for binary content. encoding applies only when this holds text.
         */
        public String data; // 要写入的文本或 ArrayBuffer 数据 (一串字符串或二进制数据的字节数组)
        public String encoding; // 指定写入文件的字符编码 (仅对data为字符串时有效)
    }

    /**
     * 二十二、读文件
     */

    public static class ReadFileParam extends WMBase.Option<ReadFileOption> {
    }

    public static class ReadFileOption {
        public String filePath;
        /**
         * Boxed Integer, so an absent value stays null and can be told apart from an explicit 0
         * offset or length.
         */
        public Integer position;        // 从文件指定位置读取
        public Integer length;          // 指定读取的长度
        public String encoding;
    }
    
    public static class ReadFileResult {
        /**
         * Per its note, this string still has to be turned into a JSBArrayBuffer. status is
         * returned beside it as text.
         */
        public String data;          // 需转JSBArrayBuffer
        public String status;
    }

    /**
     * 二十三、获取文件信息
     */

    public static class GetFileInfoParam extends WMBase.Option<GetFileInfoOption> {
    }

    public static class GetFileInfoOption {
        public String filePath;
        /**
         * Names the digest algorithm. Its output is returned in GetFileInfoResult.digest, together
         * with size.
         */
        public String digestAlgorithm;
    }
    
    public static class GetFileInfoResult {
        public long size;
        public String digest;
    }

    /**
     * 二十五、压缩图片
     */

    public static class CompressImageParam extends WMBase.Option<CompressImageOption> {
    }

    public static class CompressImageOption {
        public String filePath;
        public BigDecimal compress = BigDecimal.valueOf(0.8F);
    }

    public static class CompressImageResult {
        public String compressPath;
        public long size;
    }

    /**
     * The entry type shared by both saved-file lists above. createTime and size are plain longs
     * whose units this type does not fix.
     */
    public static class FileInfo {
        public long createTime;       //文件创建时间
        public String filePath;       //文件路径
        public long size;             //文件大小
    }
}
