/*
 * Read-only description of a video lesson, plus a fixed list of three hot lessons whose tag holds
 * the full video URL.
 */
package tai.mengzhu.circle.entity;

import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.util.oss.OssManager;

public class LessonModel {
    private final String title;
    private final String cover;
    private final String des;
    private final String tag;

    public LessonModel(String title, String cover, String des, String tag) {
        this.title = title;
        this.cover = cover;
        this.des = des;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getDes() {
        return des;
    }

    public String getTag() {
        return tag;
    }

    public static List<LessonModel> getLesson2() {
        OssManager oss = OssManager.getInstance();
        return Arrays.asList(
                new LessonModel("Word排版入门", "lesson_cover_1", "标题、段落与样式", oss.getFileUrl("hot/word.mp4")),
                new LessonModel("Excel函数速成", "lesson_cover_2", "求和、查找与统计", oss.getFileUrl("hot/excel.mp4")),
                new LessonModel("PPT设计技巧", "lesson_cover_3", "配色、版式与动画", oss.getFileUrl("hot/ppt.mp4")));
    }
}
