/*
 * Holds a list of templates under data, with a getter only.
 */
package tai.mengzhu.circle.entity;

import java.util.List;

public class MubanEntityRsp {
    private List<MubanEntityVo> data;

    public List<MubanEntityVo> getData() {
        return data;
    }
}
