/*
 * An HDFS client that carries an active flag; package code sets it and calls destroy, which clears
 * the flag and closes the file system, retrying the close once on failure.
 */
package bio.nvwa.boot.hdfs;

import org.apache.hadoop.hdfs.DistributedFileSystem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * 自定义的HDFS访问客户端
 *
 */
public class HdfsClient extends DistributedFileSystem {
    private final static Logger LOGGER= LoggerFactory.getLogger(HdfsClient.class);

    private HdfsClient() {}

    private boolean isActive = false;

    boolean isActive(){
        return isActive;
    }

    void setActive(boolean b){
        isActive = b;
    }

    void destroy() {
        // The flag is cleared before closing, so the client reads as inactive even if both close
        // attempts fail.
        isActive= false;
        try {
            this.close();
        } catch (Exception e) {
            LOGGER.error("销毁HdfsClient异常",e);

            // 关闭失败时再尝试一次
            try {
                this.close();
            } catch (Exception ex) {
                LOGGER.error("销毁HdfsClient再次异常",ex);
            }
        }
    }

}
