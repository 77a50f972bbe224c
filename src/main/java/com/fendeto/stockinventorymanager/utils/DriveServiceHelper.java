package com.fendeto.stockinventorymanager.utils;

import android.content.Context;

import com.fendeto.stockinventorymanager.data.Config;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Drive calls for backup and restore of the app database. Each call runs on one background thread
 * and completes its Task there; listeners are called on the main thread.
 */
public class DriveServiceHelper {
    public static final String TYPE_SQLITE = "application/x-sqlite3";

    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Drive drive;

    public DriveServiceHelper(Drive drive) {
        this.drive = drive;
    }

    /**
     * Uploads the file under its own name, into the folder when folderId is not null.
     */
    public Task<GoogleDriveFileHolder> uploadFile(java.io.File file, String mimeType, String folderId) {
        return Tasks.call(executor, () -> {
            File metadata = new File()
                    .setName(file.getName())
                    .setMimeType(mimeType);
            if (folderId != null) {
                metadata.setParents(Collections.singletonList(folderId));
            }
            File created = drive.files().create(metadata, new FileContent(mimeType, file)).execute();
            GoogleDriveFileHolder holder = new GoogleDriveFileHolder();
            holder.setId(created.getId());
            holder.setName(created.getName());
            return holder;
        });
    }

    public Task<FileList> queryFiles() {
        return Tasks.call(executor, () -> drive.files().list().setSpaces("drive").execute());
    }

    public Task<Void> deleteFolderFile(String fileId) {
        return Tasks.call(executor, () -> {
            drive.files().delete(fileId).execute();
            return null;
        });
    }

    /**
     * Writes the Drive file over the app database file "mobi_shop.db" once it is fully
     * downloaded, so a failed download leaves the database as it was. The database must be
     * closed first; its old journal files are removed so they are not replayed onto the restored
     * file.
     */
    public Task<Void> downloadFile(String fileId, Context context) {
        return Tasks.call(executor, () -> {
            java.io.File database = context.getDatabasePath(Config.DATABASE_NAME);
            database.getParentFile().mkdirs();
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            drive.files().get(fileId).executeMediaAndDownloadTo(content);
            try (OutputStream out = new FileOutputStream(database)) {
                content.writeTo(out);
            }
            new java.io.File(database.getPath() + "-wal").delete();
            new java.io.File(database.getPath() + "-shm").delete();
            return null;
        });
    }
}
